package uz.mnsh.uzmobiuz.Dialogs;

import android.content.Context;

import uz.mnsh.uzmobiuz.R;

/**
 * Asks before a package code is dialled: apply calls onApply, cancel calls onCancel.
 */
public class Be_Packets_Dialog extends Be_Dialog {

    public Be_Packets_Dialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.dialog_text));
        // The listener is read when a button is pressed, so it may be set after construction but
        // before show. Both buttons also dismiss the dialog.
        setButton(BUTTON_POSITIVE, context.getString(R.string.dialog_apply_button), (dialog, which) -> listener.onApply());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.dialog_cancel_button), (dialog, which) -> listener.onCancel());
    }
}

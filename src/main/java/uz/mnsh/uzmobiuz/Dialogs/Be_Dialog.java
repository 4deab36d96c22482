package uz.mnsh.uzmobiuz.Dialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Confirm dialog that reports its two buttons to an OnClickListener.
 */
public class Be_Dialog extends AlertDialog {

    public interface OnClickListener {
        void onApply();

        void onCancel();
    }

    /**
     * This stays null until setOnClickListener is called. A button pressed before that throws
     * NullPointerException.
     */
    protected OnClickListener listener;

    protected Be_Dialog(Context context) {
        super(context);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}

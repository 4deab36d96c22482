/*
 * Runs the app under Robolectric by clicking real views and reading the intents it starts from the
 * shadow application's queue, where Robolectric records them rather than launching them. The
 * helpers share one rhythm: act, drain the main looper with idle so posted work runs, then take
 * the next started intent. getNextStartedActivity removes each intent it returns, so every check
 * sees only what happened since the last one. Tests that dial grant CALL_PHONE first, and one test
 * denies it to see the permission request taken instead. Most tests loop over tables of ids,
 * classes and expected strings through the same steps.
 */
package uz.mnsh.uzmobiuz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import uz.mnsh.uzmobiuz.Activity.BeTariffsActivity;
import uz.mnsh.uzmobiuz.Activity.Be_Internet_Activity;
import uz.mnsh.uzmobiuz.Activity.MoTariffsActivity;
import uz.mnsh.uzmobiuz.Activity.Mo_Internet_Activity;
import uz.mnsh.uzmobiuz.Activity.UcTariffsActivity;
import uz.mnsh.uzmobiuz.Activity.Uc_Internet_Activity;
import uz.mnsh.uzmobiuz.Activity.UzTariffsActivity;
import uz.mnsh.uzmobiuz.Activity.Uz_Internet_Activity;
import uz.mnsh.uzmobiuz.fragments.BeMinute;
import uz.mnsh.uzmobiuz.fragments._BeelineFragment;

/**
 * Each job as a user runs it: from MainActivity, through an operator button and a home card, to
 * the screen it opens and what that screen dials or opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * Fetched fresh before each test; its shadow holds the granted permissions and the queue of
     * started intents.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private void grantCall() {
        // Without this grant the screens request the permission instead of dialling, which is what
        // cancelOrMissingPermissionDialsNothing checks.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    private static void idle() {
        // Runs whatever is queued on the main looper, such as fragment commits; without it, views
        // of a just-committed fragment are not yet attached and findViewById finds nothing.
        shadowOf(getMainLooper()).idle();
    }

    private MainActivity startMain() {
        // setup() takes the activity through create, start, resume and visible, so its layout and
        // first fragment exist before idle settles them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Starts MainActivity, taps the operator button and the home card; returns what was started. */
    private Intent openCard(int operatorButton, int card) {
        MainActivity main = startMain();
        main.findViewById(operatorButton).performClick();
        idle();
        main.findViewById(card).performClick();
        idle();
        // Taking the intent off the queue means a later dialled() cannot mistake it for a call;
        // the result is null if the card started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails early if the card opened a different screen than the table names; the same intent
        // then builds that screen, so its extras reach it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private String dialled() {
        // Consumes one intent: an empty queue means nothing was dialled, while any other started
        // intent fails the ACTION_CALL check.
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        // The tel: URI string carries '#' encoded as %23, so a code *100# reads tel:*100%23.
        return intent.getData().toString();
    }

    private static void answerLatestDialog(int button) {
        // This is the most recent AlertDialog shown anywhere, so it must be read right after the
        // click that opened it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no confirmation asked", dialog);
        // button is AlertDialog.BUTTON_POSITIVE or BUTTON_NEGATIVE; clicking runs the dialog's
        // listener, and idle lets whatever it started land in the queue.
        dialog.getButton(button).performClick();
        idle();
    }

    private static RecyclerView firstPageList(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.pager_internet);
        // instantiateItem adds page 0's fragment in a pending transaction and finishUpdate commits
        // it; idle then runs the commit so the page has a view.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        pager.getAdapter().finishUpdate(pager);
        idle();
        RecyclerView list = page.getView().findViewById(R.id.list);
        // A RecyclerView that has not been measured has no size and lays out no rows; measuring
        // and laying it out at 480 by 1600 pixels binds enough rows for positions 0 and 1 to have
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    @Test
    public void operatorButtonsShowEachOperatorsCardsInItsColour() {
        MainActivity main = startMain();
        assertNotNull(main.findViewById(R.id.beeline_balans));
        // Before any tap, Beeline's card must exist and the status bar must hold Beeline's primary
        // colour.
        assertEquals(ContextCompat.getColor(app, R.color.primary_beeline), main.getWindow().getStatusBarColor());

        // Each row holds the button to tap, two card ids that must then exist, and the colour the
        // status bar must take.
        int[][] cases = {
                {R.id.btn_mobiuz, R.id.mobi_balans, R.id.mobi_useful, R.color.primary_mobi},
                {R.id.btn_ucell, R.id.ucell_balans, R.id.ucell_useful, R.color.primary_ucell},
                {R.id.btn_uzmobile, R.id.uzmobile_balans, R.id.uzmobile_useful, R.color.primary_uzmobile},
                {R.id.btn_beeline, R.id.beeline_balans, R.id.beeline_useful, R.color.primary_beeline}};
        for (int[] c : cases) {
            main.findViewById(c[0]).performClick();
            idle();
            assertNotNull(main.findViewById(c[1]));
            assertNotNull(main.findViewById(c[2]));
            assertEquals(ContextCompat.getColor(app, c[3]), main.getWindow().getStatusBarColor());
        }
        // Beeline is tapped last, so this shows the Uzmobile fragment was replaced, not kept
        // beside the new one.
        assertNull(main.findViewById(R.id.uzmobile_balans));
    }

    @Test
    public void balanceDialogDialsItsCode() {
        grantCall();
        MainActivity main = startMain();
        main.findViewById(R.id.btn_ucell).performClick();
        idle();
        main.findViewById(R.id.ucell_balans).performClick();
        idle();
        // The Ucell balance card shows a DialogFragment tagged "dialog ucell"; its button dials at
        // once, with no confirm step.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog ucell");
        assertNotNull(dialog);

        dialog.getView().findViewById(R.id.balance_dialog_uc).performClick();
        assertEquals("tel:*100%23", dialled());
    }

    @Test
    public void internetPackageAsksThenDialsItsTag() {
        grantCall();
        // Columns: operator button, home card, expected screen class, number of pager pages, title
        // of page 0, and tag of the package at row 1 of page 0.
        Object[][] cases = {
                {R.id.btn_beeline, R.id.beeline_internet, Be_Internet_Activity.class, 3, R.string.yangi_oy, "*1*1"},
                {R.id.btn_mobiuz, R.id.mobi_internet, Mo_Internet_Activity.class, 6, R.string.mo_month_internet, "*171*019*1*011300388"},
                {R.id.btn_ucell, R.id.ucell_internet, Uc_Internet_Activity.class, 5, R.string.uc_day_internet, "*555*1*1*1"},
                {R.id.btn_uzmobile, R.id.uzmobile_internet, Uz_Internet_Activity.class, 7, R.string.uz_month_internet, "*147*10072*31458"}};
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Activity screen = start((Class<Activity>) c[2], openCard((int) c[0], (int) c[1]));
            ViewPager pager = screen.findViewById(R.id.pager_internet);
            assertEquals(c[3], pager.getAdapter().getCount());
            assertEquals(app.getString((int) c[4]), pager.getAdapter().getPageTitle(0));

            RecyclerView list = firstPageList(screen);
            // Row 0 of the page is its button and row 1 its first package card.
            View row = list.findViewHolderForAdapterPosition(1).itemView;
            // The card shows the code with '#' while the table's tag lacks it; e.g. tag *1*1 must
            // show *1*1#.
            assertEquals(c[5] + "#", ((TextView) row.findViewById(R.id.packet_code)).getText().toString());
            row.performClick();
            // The click only opens the confirm dialog, so the intent queue must still be empty.
            assertNull("dialled before confirming", dialled());
            answerLatestDialog(AlertDialog.BUTTON_POSITIVE);
            // After apply the tag is dialled with an encoded '#', e.g. *1*1 gives tel:*1*1%23.
            assertEquals("tel:" + c[5] + "%23", dialled());

            // the top button of each page asks too, then dials its own code
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.packet_button).performClick();
            answerLatestDialog(AlertDialog.BUTTON_POSITIVE);
            // Only the encoded '#' is checked, since the button's code is not in the table.
            assertTrue(dialled().endsWith("%23"));
        }
    }

    @Test
    public void tariffCardAsksAndDialsOrOpensItsPage() {
        grantCall();
        // a current target SDK: Android refuses an activity start from the application context
        app.getApplicationInfo().targetSdkVersion = 34;
        // Columns: operator button, home card, tariffs screen, and either the tel: URI dialled
        // after confirming or the web page opened at once.
        Object[][] cases = {
                {R.id.btn_beeline, R.id.beeline_tarif, BeTariffsActivity.class, "tel:*110*36%23"},
                {R.id.btn_mobiuz, R.id.mobi_tarif, MoTariffsActivity.class, "tel:*171*113*011300388%23"},
                {R.id.btn_ucell, R.id.ucell_tarif, UcTariffsActivity.class, "https://ucell.uz/uz/subscribers/tariffs/special_tariff_line"},
                {R.id.btn_uzmobile, R.id.uzmobile_tarif, UzTariffsActivity.class, "tel:*111*1*11*1*1%23"}};
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Activity screen = start((Class<Activity>) c[2], openCard((int) c[0], (int) c[1]));
            RecyclerView list = screen.findViewById(R.id.recyclerview);
            View card = list.findViewHolderForAdapterPosition(0).itemView;
            // The first card's button must carry the tariff_start text.
            assertEquals(app.getString(R.string.tariff_start), ((TextView) card.findViewById(R.id.item_button)).getText().toString());
            card.findViewById(R.id.item_button).performClick();
            idle();
            String expected = (String) c[3];
            // tel: cases must confirm first; peekNextStartedActivity checks the queue without
            // removing anything from it.
            if (expected.startsWith("tel:")) {
                assertNull("dialled before confirming", shadowOf(app).peekNextStartedActivity());
                answerLatestDialog(AlertDialog.BUTTON_POSITIVE);
                assertEquals(expected, dialled());
            } else {
                // Ucell's case opens a web page with ACTION_VIEW and shows no dialog.
                Intent page = shadowOf(app).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, page.getAction());
                assertEquals(expected, page.getData().toString());
            }
        }
    }

    @Test
    public void minuteButtonDialsInTheOperatorsColours() {
        grantCall();
        Intent intent = openCard(R.id.btn_beeline, R.id.beeline_minut_sms);
        // The Beeline minute card sends minute_be, which SecondActivity.fragmentOf maps to
        // BeMinute.
        assertEquals("minute_be", intent.getStringExtra(_BeelineFragment.SELECTED));
        SecondActivity second = start(SecondActivity.class, intent);
        assertTrue(second.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BeMinute);
        // The status bar must carry Beeline's dark colour, as chosen by SecondActivity.colorOf.
        assertEquals(ContextCompat.getColor(app, R.color.primarydark_beeline), second.getWindow().getStatusBarColor());

        // Minute buttons dial at once: no dialog is answered before dialled() checks the queue.
        second.findViewById(R.id.minute200be).performClick();
        assertEquals("tel:*110*500%23", dialled());
    }

    @Test
    public void serviceButtonDialsShortNumberWithoutHash() {
        grantCall();
        SecondActivity second = start(SecondActivity.class, openCard(R.id.btn_mobiuz, R.id.mobi_service));
        // A plain short number is dialled as it is, so tel:101 has no '#'.
        second.findViewById(R.id.us_fireman).performClick();
        assertEquals("tel:101", dialled());
        // A star code from the same screen gets its encoded '#' appended.
        second.findViewById(R.id.usmo_internet).performClick();
        assertEquals("tel:*102%23", dialled());
    }

    @Test
    public void usefulButtonOpensItsPageOrAsksAndDials() {
        grantCall();
        SecondActivity beeline = start(SecondActivity.class, openCard(R.id.btn_beeline, R.id.beeline_useful));
        // Beeline's useful button opens a web page directly, with no dialog.
        beeline.findViewById(R.id.jonli_active).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://beeline.uz/uz/products/services/zhivoy-nol.html", page.getData().toString());

        SecondActivity uzmobile = start(SecondActivity.class, openCard(R.id.btn_uzmobile, R.id.uzmobile_useful));
        // Uzmobile's button asks first; idle lets the dialog show before the empty queue is
        // checked.
        uzmobile.findViewById(R.id.qabul_active).performClick();
        idle();
        assertNull(dialled());
        answerLatestDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals("tel:*111*2*4*1%23", dialled());
    }

    @Test
    public void cancelOrMissingPermissionDialsNothing() {
        // Cancel, with the permission
        grantCall();
        Activity internet = start(Mo_Internet_Activity.class, openCard(R.id.btn_mobiuz, R.id.mobi_internet));
        firstPageList(internet).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The negative button must leave the intent queue empty.
        answerLatestDialog(AlertDialog.BUTTON_NEGATIVE);
        assertNull(dialled());

        Activity tariffs = start(BeTariffsActivity.class, openCard(R.id.btn_beeline, R.id.beeline_tarif));
        RecyclerView tariffList = tariffs.findViewById(R.id.recyclerview);
        tariffList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_button).performClick();
        answerLatestDialog(AlertDialog.BUTTON_NEGATIVE);
        assertNull(dialled());

        // Apply, without the permission: it is asked for instead
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        firstPageList(internet).findViewHolderForAdapterPosition(1).itemView.performClick();
        answerLatestDialog(AlertDialog.BUTTON_POSITIVE);
        assertCallPermissionAskedNotDialled(internet);

        tariffList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_button).performClick();
        answerLatestDialog(AlertDialog.BUTTON_POSITIVE);
        assertCallPermissionAskedNotDialled(tariffs);

        // A third screen, built after the denial, checks that Uzmobile's tariff card also asks for
        // the permission.
        Activity uzTariffs = start(UzTariffsActivity.class, openCard(R.id.btn_uzmobile, R.id.uzmobile_tarif));
        RecyclerView uzList = uzTariffs.findViewById(R.id.recyclerview);
        uzList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_button).performClick();
        answerLatestDialog(AlertDialog.BUTTON_POSITIVE);
        assertCallPermissionAskedNotDialled(uzTariffs);
    }

    private void assertCallPermissionAskedNotDialled(Activity screen) {
        // The activity's shadow records the permission request, and the request is also started as
        // an activity; removing it from the queue first lets dialled() confirm that no call intent
        // follows.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        assertNull(dialled());
    }

    @Test
    public void backHidesTheDetailsPanelFirstThenLeaves() {
        Activity screen = start(Uz_Internet_Activity.class, openCard(R.id.btn_uzmobile, R.id.uzmobile_internet));
        View panel = screen.findViewById(R.id.scroll_internet);
        // The details panel starts hidden.
        assertEquals(View.GONE, panel.getVisibility());

        // The test shows the panel directly, so it does not depend on which view opens it.
        panel.setVisibility(View.VISIBLE);
        screen.onBackPressed();
        // The first Back only hides the panel and keeps the screen open.
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        // With the panel hidden, Back finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void secondActivityWithoutSelectedOpensEmpty() {
        // The intent has no extras, so colorOf gets null and picks Beeline's colour, and
        // fragmentOf gets null and adds nothing.
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class,
                new Intent(app, SecondActivity.class)).setup().get();
        idle();
        assertEquals(0, ((ViewGroup) second.findViewById(R.id.fragment_container)).getChildCount());
        // The action bar must exist, because onCreate colours it even when the screen is empty.
        assertNotNull(((AppCompatActivity) second).getSupportActionBar());
    }

    @Test
    public void hashInsideACodeIsDialledEncoded() {
        grantCall();
        SecondActivity second = start(SecondActivity.class, openCard(R.id.btn_mobiuz, R.id.mobi_service));
        second.findViewById(R.id.usmo_pereadres).performClick();
        // A '#' inside a code is encoded as well: *#67# becomes tel:*%2367%23.
        assertEquals("tel:*%2367%23", dialled());
    }
}

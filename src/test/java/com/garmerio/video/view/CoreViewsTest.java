/*
 * Checks small shared views inside an empty Activity: DialogBuilder's title, message, buttons and
 * cancel flag, LoginDialogs' account form callback, AlwaysMarqueeTextView's marquee and
 * ToastUtils' custom toast. Each test reads back what Robolectric's shadows recorded, not rendered
 * output.
 */
package com.garmerio.video.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garmerio.video.view.dialog.DialogBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.text.codec2.ToastUtils;
import jinri.player.cn.R;

@RunWith(RobolectricTestRunner.class)
public class CoreViewsTest {

    /**
     * JUnit makes a new test instance for each test, so this initialiser gives every test its own
     * set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void dialogShowsItsTitleMessageAndButtons() {
        DialogBuilder builder = new DialogBuilder(activity, false);
        builder.setTitle("Update");
        builder.setMessage("A new version");
        builder.setPositiveButton(R.string.exitdialog_out, null);
        builder.setNegativeButton(R.string.exitdialog_back, null);
        builder.create().show();

        // The shadow hands back the dialog most recently shown, which is the one just created.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update", shadowOf(dialog).getTitle().toString());
        assertEquals("A new version", shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.exitdialog_out), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(R.string.exitdialog_back), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Not cancelable: Back leaves it open.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void confirmButtonRunsItsListener() {
        final boolean[] confirmed = {false};
        // The one-element array lets the lambda set a flag the test can read afterwards. The
        // second argument is true here, unlike the non-cancelable dialog above.
        new DialogBuilder(activity, true).setConfirmButton("OK", (d, which) -> confirmed[0] = true).create().show();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the click handling that was posted, so the flag and the dismissal are in
        // place before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
        // Confirming also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void accountFormHandsBackEmailAndPassword() {
        final String[] got = new String[2];
        // true selects the register form, as the title check below shows.
        LoginDialogs.showAccountDialog(activity, true, (email, password) -> { got[0] = email; got[1] = password; });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.account_register), shadowOf(dialog).getTitle().toString());
        ((TextView) dialog.findViewById(R.id.account_email)).setText(" a@b.cn ");
        ((TextView) dialog.findViewById(R.id.account_password)).setText("pw");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The email comes back without its surrounding spaces; the password is handed back as
        // typed.
        assertEquals("a@b.cn", got[0]);
        assertEquals("pw", got[1]);
    }

    @Test
    public void marqueeRunsWithoutFocus() {
        AlwaysMarqueeTextView view = new AlwaysMarqueeTextView(activity, null);
        // The text is longer than the view, so the marquee has something to scroll.
        view.setText("A notice longer than the view is wide, so that it has to scroll along");
        view.startMarquee();
        assertEquals(TextUtils.TruncateAt.MARQUEE, view.getEllipsize());
        assertTrue(view.isSelected());
        // The view reports itself as focused even though nothing requested focus for it.
        assertTrue(view.isFocused());
    }

    @Test
    public void toastShowsTextBesideIcon() {
        // The third argument is the icon drawn beside the text.
        ToastUtils.showToast(activity, "Saved", R.drawable.toast_smile);
        View view = ShadowToast.getLatestToast().getView();
        assertEquals("Saved", ((TextView) view.findViewById(R.id.toast_text)).getText().toString());
    }
}

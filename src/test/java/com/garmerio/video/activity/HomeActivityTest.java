/*
 * Checks HomeActivity against the in-process stub server: its type bar, recommendation and topic
 * tiles, clicks without a login, focus effects, clock, background broadcast, update download,
 * popup notice and exit dialog. Each test gets a fresh activity from launch(). await() pumps the
 * main looper while worker threads answer, and nextScreen() and typeIn() read what a click
 * started. Fields the activity would fill from server answers are set by reflection, and messages
 * go straight to its handler to reach the dialogs.
 */
package com.garmerio.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.codec2.ApiUrls;

import com.garmerio.video.application.MyApplication;
import com.garmerio.video.vod.domain.VodTypeBean;
import com.garmerio.video.vod.type.VodTypeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.Callable;

import jinri.player.cn.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity home;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; every fresh activity sends its requests to the same server.
        StubServer.startInProcess();
    }

    @Before
    public void launch() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Setup must not have ended the process, or none of the later checks would mean anything.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** Runs the main looper until the condition holds: the answers come from worker threads. */
    private static void await(Callable<Boolean> condition) throws Exception {
        // Up to 400 rounds of 20 ms looper time plus 10 ms of real sleep, about 8 s of looper
        // time, before giving up.
        for (int i = 0; i < 400 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // Checked once more so that a timeout fails the test instead of letting it go on.
        assertTrue(condition.call());
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private String nextScreen() {
        Intent started = shadowOf(home).getNextStartedActivity();
        // Null both when nothing was started and when the intent names no component.
        return started == null || started.getComponent() == null ? null : started.getComponent().getClassName();
    }

    /** The VodTypeBean that an intent carries, in its extras or in a Bundle among them. */
    private static VodTypeBean typeIn(Bundle extras) {
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof VodTypeBean) return (VodTypeBean) value;
            // Nested bundles are searched depth first, and the first VodTypeBean found is
            // returned.
            if (value instanceof Bundle && typeIn((Bundle) value) != null) return typeIn((Bundle) value);
        }
        return null;
    }

    @Test
    public void typeBarFillsFromServerAndClickOpensTheType() throws Exception {
        final RecyclerView bar = home.findViewById(R.id.title_recycler_view);
        // The stub server's type list has four entries.
        await(() -> bar.getAdapter().getItemCount() == 4);
        // A RecyclerView creates no child views without a measure and layout pass, so
        // findViewByPosition would return null without these calls.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1280, 48);
        View second = bar.getLayoutManager().findViewByPosition(1);
        assertEquals("Series", ((TextView) second).getText().toString());
        // The focus listener is called directly; 500 ms of looper time lets whatever it posts run
        // before focus is checked.
        second.getOnFocusChangeListener().onFocusChange(second, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(second.hasFocus());
        second.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(VodTypeActivity.class.getName(), started.getComponent().getClassName());
        VodTypeBean type = typeIn(started.getExtras());
        assertEquals("Series", type.getName());
        // The click must carry the second type, Series, whose id is 2.
        assertEquals(2, type.getId());
    }

    @Test
    public void recommendationAndTopicTilesShowServerTitles() throws Exception {
        // Tile titles fill in later, so the first recommendation and topic titles are awaited, and
        // the last of each is then read at once.
        await(() -> "River Town".equals(text(R.id.tvname1)));
        assertEquals("Kitchen Stars", text(R.id.tvname6));
        await(() -> "Winter Nights".equals(text(R.id.zttv1)));
        assertEquals("New This Year", text(R.id.zttv5));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_ztroot).getVisibility());
    }

    @Test
    public void tileAndMenuClicksWithoutLoginOpenTheUserScreen() {
        // With no saved account, a recommendation tile, a topic tile and the search button all
        // lead to UserActivity.
        home.findViewById(R.id.rec1).performClick();
        assertEquals(UserActivity.class.getName(), nextScreen());
        home.findViewById(R.id.ztre2).performClick();
        assertEquals(UserActivity.class.getName(), nextScreen());
        home.findViewById(R.id.tvSearch).performClick();
        assertEquals(UserActivity.class.getName(), nextScreen());
    }

    @Test
    public void otherButtonWithASavedAccountOpensTheWallpaperScreen() {
        // A saved account, under the key that the app hides: every unset string reads as one.
        SharedPreferences real = ReflectionHelpers.getField(home, "sp");
        // Any getString call with a null default answers "ann"; every other call goes to the real
        // preferences, so other saved values read as before.
        ReflectionHelpers.setField(home, "sp", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SharedPreferences.class},
                (p, m, a) -> m.getName().equals("getString") && a[1] == null ? "ann" : m.invoke(real, a)));
        home.findViewById(R.id.tv_other).performClick();
        assertEquals(SettingWallpaperActivity.class.getName(), nextScreen());
    }

    @Test
    public void focusZoomsTheTileAndMarksItsTitle() {
        View tile = home.findViewById(R.id.rec3);
        tile.getOnFocusChangeListener().onFocusChange(tile, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After 300 ms the focused tile is at 1.05 scale and its title is opaque black; losing
        // focus brings the scale back to 1.0.
        assertEquals(1.05f, tile.getScaleX(), 0.001f);
        assertEquals(0xff000000, ((TextView) home.findViewById(R.id.tvname3)).getCurrentTextColor());
        tile.getOnFocusChangeListener().onFocusChange(tile, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1.0f, tile.getScaleX(), 0.001f);
        View topic = home.findViewById(R.id.ztre1);
        topic.getOnFocusChangeListener().onFocusChange(topic, true);
        // Focusing a topic tile must leave its title visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.zttv1).getVisibility());
    }

    @Test
    public void clockTicksAndColonBlinks() {
        View colon = home.findViewById(R.id.time_colon);
        // Saved before one second of looper time, so a colon that flips each second shows a
        // different visibility afterwards.
        int before = colon.getVisibility();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The hours and minutes with the gap where the blinking colon sits.
        String time = text(R.id.tv_main_time);
        assertTrue(time.length() > 4);
        Date now = new Date();
        // The text must start with the current two-digit hour and end with the two-digit minute.
        assertTrue(time.startsWith(String.format("%tH", now)) && time.endsWith(String.format("%tM", now)));
        assertTrue(before != colon.getVisibility());
    }

    @Test
    public void backgroundBroadcastChangesTheBackground() throws Exception {
        // A 64x36 PNG is written to the files directory; the broadcast carries only its file name.
        File wall = new File(home.getFilesDir(), "wall.png");
        try (FileOutputStream out = new FileOutputStream(wall)) {
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BroadcastReceiver receiver = ReflectionHelpers.getField(home, "backgroundReceiver");
        Intent change = null;
        // The receiver's registration gives the action it listens for, so the test needs no
        // hard-coded action string.
        for (ShadowApplication.Wrapper w : shadowOf(home.getApplication()).getRegisteredReceivers()) {
            if (w.broadcastReceiver == receiver) {
                // The path rides under the key that the app hides; this intent answers it for any key.
                change = new Intent(w.intentFilter.getAction(0)) {
                    @Override
                    public String getStringExtra(String name) {
                        return wall.getName();
                    }
                };
            }
        }
        assertNotNull(change);
        View bg = home.findViewById(R.id.ll_bg);
        Drawable before = bg.getBackground();
        receiver.onReceive(home, change);
        assertNotSame(before, bg.getBackground());
        // The width of 64 shows that the new background was decoded from the file just written.
        assertEquals(64, ((BitmapDrawable) bg.getBackground()).getBitmap().getWidth());
    }

    @Test
    public void updateDialogDownloadsTheApkWithProgress() throws Exception {
        // Grants every permission the manifest requests, so permission checks before the download
        // pass.
        shadowOf(home.getApplication()).grantPermissions(home.getPackageManager().getPackageInfo(
                home.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // What the version check sets from its answer, which the stub server can't give.
        ReflectionHelpers.setField(home, "updateNotes", "Faster start");
        ReflectionHelpers.setField(home, "updateUrl", ApiUrls.HOST + "update/app-update.apk");
        // The message is handled on the main looper, so idling it shows the dialog before the
        // dialog is read.
        home.messageHandler.sendEmptyMessage(4);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final ProgressDialog progress = (ProgressDialog) ReflectionHelpers.getField(home, "progressDialog");
        assertTrue(progress.isShowing());
        // Progress reaches 100 when the download from the stub server completes.
        await(() -> progress.getProgress() == 100);
        File[] files = new File(MyApplication.downloadPath).listFiles();
        // Exactly one file, larger than 65536 bytes, must be in the download directory.
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 65536);
    }

    @Test
    public void popupNoticeShowsItsImage() {
        // What loadPopup reads from the settings under a hidden name.
        ReflectionHelpers.setField(home, "popupImageUrl", ApiUrls.HOST + "img/notice.png");
        // The message opens the notice dialog with the image URL set above.
        home.messageHandler.sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertNotNull(notice.findViewById(R.id.iv_notice));
    }

    @Test
    public void backShowsTheExitDialog() {
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        ((AlertDialog) exit).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
    }
}

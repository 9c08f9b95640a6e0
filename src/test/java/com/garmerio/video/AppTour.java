/*
 * Walks the app screen by screen in a landscape 960x540dp run with native graphics. start() opens
 * the launcher, answers its permission request as granted, and then follows each Home button.
 * open() builds the activity that an intent names, lets the main looper and worker threads settle,
 * and passes it to shot(). shot() draws the window's decor view into a PNG file. Screens are
 * numbered in the order they are first reached, and each file name joins that number with the
 * class name.
 */
package com.garmerio.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.garmerio.video.activity.PermissionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import jinri.player.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * The README's start command: starts the stub server, launches the launcher, grants its
 * permissions, follows it to Home and to the screens of Home's menu buttons, and saves a PNG of
 * each screen it opens under target/screens/.
 * Left out of the test run; started by name (-Dtest=AppTour).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
public class AppTour {

    @Test
    public void start() throws Exception {
        // The screens load their data from this server, so it must be running before the first
        // activity is built.
        StubServer.startInProcess();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        PermissionActivity launcher = Robolectric.buildActivity(PermissionActivity.class, main).setup().get();
        shot(launcher, "1-launcher");
        // The request is answered with the launcher's own code 1000 and an all-zero result array,
        // and zero is PERMISSION_GRANTED, so every permission counts as granted.
        String[] asked = shadowOf(launcher).getLastRequestedPermission().requestedPermissions;
        launcher.onRequestPermissionsResult(1000, asked, new int[asked.length]);
        // After the grant, the launcher has started Home, which open() builds and photographs as
        // screen 2.
        Activity home = open(shadowOf(launcher).getNextStartedActivity(), "2");
        // Home's menu buttons, each followed to the screen it opens.
        int[] buttons = {R.id.tvSearch, R.id.tvHistory, R.id.tv_account, R.id.tv_play_setting, R.id.tv_other, R.id.tv_clear, R.id.tv_about};
        Set<String> seen = new HashSet<>();
        // Each click is read back with getNextStartedActivity; a button that starts no activity
        // gives null and is skipped.
        for (int button : buttons) {
            home.findViewById(button).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            // seen.add is false for a class already opened, so a screen that two buttons reach is
            // shot once, and the numbers 3-1, 3-2 and so on count only distinct screens.
            if (next != null && next.getComponent() != null && seen.add(next.getComponent().getClassName())) {
                open(next, "3-" + seen.size());
            }
        }
    }

    private static Activity open(Intent intent, String number) throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity, which ends
        // the tour.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Twenty rounds give 2 s of looper time and at least 1 s of real time, so answers posted
        // from worker threads are on screen before the shot.
        for (int w = 0; w < 20; w++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shot(activity, number + "-" + screen.getSimpleName());
        return activity;
    }

    private static void shot(Activity activity, String name) throws Exception {
        View v = activity.getWindow().getDecorView();
        // A decor view that has not been laid out reports 0 by 0, and createBitmap rejects a zero
        // size, so each side is at least 320 by 480.
        Bitmap b = Bitmap.createBitmap(Math.max(v.getWidth(), 320), Math.max(v.getHeight(), 480), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Prints each saved path so the run shows where its pictures went.
        System.out.println("saved " + new File(dir, name + ".png"));
    }
}

/*
 * Checks the launcher PermissionActivity. It must resolve from a MAIN/LAUNCHER intent and ask for
 * the permissions in its static decodedStrings with request code 1000. If every permission is
 * granted it opens HomeActivity and finishes; a single denial shows a dialog instead. On the
 * emulator hardware value it ends the process before asking anything.
 */
package com.garmerio.video.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /**
     * The screen a full grant must open.
     */
    private static final Class<?> TARGET = HomeActivity.class;

    private PermissionActivity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // The manifest must route the launcher intent for this package to PermissionActivity.
        assertEquals(PermissionActivity.class.getName(), launcher.activityInfo.name);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, main).setup().get();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        return activity;
    }

    /** The screen it opened: the started intents besides the system's permission request. */
    private static String opened(Activity activity) {
        // Drains every started intent in turn, because the permission request itself is an intent
        // with no component.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) return i.getComponent().getClassName();
        }
        return null;
    }

    @Test
    public void grantedOpensTarget() {
        PermissionActivity activity = launch();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request uses code 1000, and its permissions equal the static decodedStrings array in
        // order.
        assertEquals(1000, request.requestCode);
        assertArrayEquals((String[]) ReflectionHelpers.getStaticField(PermissionActivity.class, "decodedStrings"),
                request.requestedPermissions);
        // An all-zero result array means every permission is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(1000, request.requestedPermissions, new int[request.requestedPermissions.length]);
        assertEquals(TARGET.getName(), opened(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedShowsDialog() {
        PermissionActivity activity = launch();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        // Only the last permission is denied (-1 is PERMISSION_DENIED), and that alone must keep
        // the app from moving on.
        results[asked.length - 1] = -1;
        activity.onRequestPermissionsResult(1000, asked, results);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing is opened, and the activity stays alive behind the dialog.
        assertNull(opened(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emulatorEndsTheProcessBeforeAsking() {
        // Set before the activity is built, so the check in its setup sees this value.
        ShadowBuild.setHardware("ranchu");
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // The process is ended before any permission request is made.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}

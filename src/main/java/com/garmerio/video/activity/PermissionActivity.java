/*
 * Each lifecycle callback first runs the integrity and environment checks and ends the process if
 * any of them fires. Only after that does onCreate issue a single permission request with code
 * 1000, and onRequestPermissionsResult acts on that code alone. Analytics page start and end are
 * reported in onResume and onPause.
 */
package com.garmerio.video.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import com.brasarel.project.ApkEditorLoader;
import com.umeng.analytics.MobclickAgent;

import app.security.AppInitializer;
import app.security.SecurityChecker;

import jinri.player.cn.R;

/**
 * Requests the permissions named in the launch intent, or its own list when it names none. If all
 * are granted it opens targetActivity; otherwise it shows a dialog and then exits.
 */
public class PermissionActivity extends Activity {

    /**
     * The screen opened once every requested permission is granted. Being static, it is shared by
     * all instances.
     */
    private static Class targetActivity = HomeActivity.class;

    private static short[] encodedShorts = {12082, 12093, 12087, 12065, 12092, 12090, 12087, 12157, 12067, 12086, 12065, 12094, 12090, 12064, 12064, 12090, 12092, 12093, 12157, 12033, 12054, 12050, 12055, 12044, 12035, 12059, 12060, 12061, 12054, 12044, 12032, 12039, 12050, 12039, 12054, 11681, 11694, 11684, 11698, 11695, 11689, 11684, 11758, 11696, 11685, 11698, 11693, 11689, 11699, 11699, 11689, 11695, 11694, 11758, 11649, 11651, 11651, 11653, 11667, 11667, 11679, 11662, 11653, 11668, 11671, 11663, 11666, 11659, 11679, 11667, 11668, 11649, 11668, 11653, 11398, 11401, 11395, 11413, 11400, 11406, 11395, 11465, 11415, 11394, 11413, 11402, 11406, 11412, 11412, 11406, 11400, 11401, 11465, 11440, 11445, 11438, 11443, 11426, 11448, 11426, 11455, 11443, 11426, 11445, 11433, 11430, 11435, 11448, 11444, 11443, 11432, 11445, 11430, 11424, 11426, 6624, 6639, 6629, 6643, 6638, 6632, 6629, 6575, 6641, 6628, 6643, 6636, 6632, 6642, 6642, 6632, 6638, 6639, 6575, 6611, 6596, 6592, 6597, 6622, 6596, 6617, 6613, 6596, 6611, 6607, 6592, 6605, 6622, 6610, 6613, 6606, 6611, 6592, 6598, 6596, 31821, 31834, 31822, 31818, 31834, 31820, 31819, 31840, 31823, 31834, 31821, 31826, 31830, 31820, 31820, 31830, 31824, 31825, -9489, -9510, -9523, -9518, -9514, -9524, -9524, -9514, -9520, -9519, -9474, -9508, -9525, -9514, -9527, -9514, -9525, -9530, -10946, 2578, 17850, 17835, 17835, -11525, -13190, 13059, 5256, 8888, -11349, -17673, 4573, 6114, 5988, -15098, 8219, 10542, 11928, 7107, -13781, -12873, -17670, 15894, 7650, -31912, -31891, -31878, -31899, -31903, -31877, -31877, -31903, -31897, -31898, -31927, -31893, -31876, -31903, -31874, -31903, -31876, -31887};

    /**
     * Uses the same XOR scheme as the settings screen's helper, over this class's own table: each
     * short in the range is XORed with seed and truncated to a char.
     */
    private static String decodeString(int offset, int end, int seed) {
        char[] chars = new char[end-offset];
        for (int i = 0; i < end-offset; i++) {
            chars[i] = (char)(encodedShorts[offset + i] ^ seed);
        }
        return new String(chars);
    }
    /**
     * Four built-in strings, decoded once when the class loads. onCreate requests these when the
     * intent carries no array extra.
     */
    private static final String[] decodedStrings = {
            decodeString(0, 35, 12115),
            decodeString(35, 74, 11712),
            decodeString(74, 115, 11495),
            decodeString(115, 155, 6529)
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ApkEditorLoader.load(PermissionActivity.this);
        if (SecurityChecker.isTampered(PermissionActivity.this)) {
            Process.killProcess(Process.myPid());
        }
        if (!AppInitializer.isDebugged() && !AppInitializer.isEmulator() && !AppInitializer.isHooked() && !AppInitializer.isRooted()) {
            SecurityChecker.verifyAppName(getString(R.string.app_name));
            AppInitializer.initialize();
            // A missing extra reads as null and selects the built-in list, while an empty array is
            // passed on as it is.
            String[] permissions = getIntent().getStringArrayExtra(decodeString(155, 173, 31807));
            // Activity.requestPermissions needs API level 23, and its answer arrives in
            // onRequestPermissionsResult with the same code 1000.
            requestPermissions(permissions != null ? permissions : decodedStrings, 1000);
            return;
        }
        Process.killProcess(Process.myPid());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the end of this page under a fixed name. The matching page start is reported in
        // onResume.
        MobclickAgent.onPageEnd(decodeString(173, 191, -9537));
        MobclickAgent.onPause(this);
        // Repeats the onCreate checks at every pause, and any failure ends the process.
        if (SecurityChecker.isTampered(PermissionActivity.this)) {
            Process.killProcess(Process.myPid());
        }
        if (!AppInitializer.isDebugged() && !AppInitializer.isEmulator() && !AppInitializer.isHooked() && !AppInitializer.isRooted()) {
            SecurityChecker.verifyAppName(getString(R.string.app_name));
            AppInitializer.initialize();
            return;
        }
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1000) {
            for (int grantResult : grantResults) {
                // -1 is PackageManager.PERMISSION_DENIED. The first denial shows the dialog and
                // returns, so targetActivity is never opened.
                if (grantResult == -1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(decodeString(191, 193, 24152)).setMessage(decodeString(193, 214, 17915));
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Finishes the activity and then ends the whole process with
                            // System.exit, so the app closes instead of returning to an earlier
                            // screen.
                            PermissionActivity.this.finish();
                            System.exit(0);
                        }
                    };
                    builder.setPositiveButton(decodeString(214, 216, 18040), listener).create().show();
                    return;
                }
            }
            // Reached when no result was a denial. This includes an empty grantResults, which the
            // platform delivers when the request is interrupted. The activity finishes so that
            // Back does not return here.
            Intent intent = new Intent(this, targetActivity);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(decodeString(216, 234, -31992));
        MobclickAgent.onResume(this);
        // Repeats the onCreate checks at every resume, and any failure ends the process.
        if (SecurityChecker.isTampered(this)) {
            Process.killProcess(Process.myPid());
        }
        if (!AppInitializer.isDebugged() && !AppInitializer.isEmulator() && !AppInitializer.isHooked() && !AppInitializer.isRooted()) {
            SecurityChecker.verifyAppName(getString(R.string.app_name));
            AppInitializer.initialize();
            return;
        }
        Process.killProcess(Process.myPid());
    }
}

/*
 * Four independent boolean checks of the running environment, each worked out fresh on every call
 * with no cached state. They test for a connected debugger, Build fields that match emulator
 * values, any class from a fixed list that the system class loader can find, and an su file at any
 * of a fixed set of paths. The remaining methods are alternate names that delegate to one of these
 * checks or to initialize, which does nothing.
 */
package app.security;

import android.os.Build;
import android.os.Debug;

import java.io.File;

/**
 * The checks of the device the app runs on: debugger, emulator, hooking framework, root. A screen
 * ends its process when one reports true, then calls initialize().
 */
public class AppInitializer {

    /**
     * Only the names are looked up. If any one of these classes can be found, isHooked returns
     * true.
     */
    private static final String[] HOOK_CLASSES = {"de.robv.android.xposed.XposedBridge",
            "com.saurik.substrate.MS", "com.swift.sandhook.SandHook", "top.canyie.pine.Pine"};
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/su/bin/su", "/system/sd/xbin/su", "/data/local/su", "/data/local/bin/su",
            "/data/local/xbin/su", "/vendor/bin/su"};

    public static boolean isDebugged() {
        return Debug.isDebuggerConnected();
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu")
                || Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator");
    }

    public static boolean isHooked() {
        for (String name : HOOK_CLASSES) {
            try {
                // Passing false loads the class without running its static initializer. Only the
                // ClassNotFoundException tells that the class is absent, and the loop then moves
                // on to the next name.
                Class.forName(name, false, ClassLoader.getSystemClassLoader());
                return true;
            } catch (ClassNotFoundException e) {
                // not present
            }
        }
        return false;
    }

    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            // Only the file's existence is tested, not whether it can be run. The first path found
            // ends the loop with true.
            if (new File(path).exists()) return true;
        }
        return false;
    }

    /** Runs after the checks pass; the app sets up nothing further there. */
    public static void initialize() {
    }

    public static boolean isDebuggerAttached() { return isDebugged(); }

    public static boolean isDebugging() { return isDebugged(); }

    public static boolean isEmulated() { return isEmulator(); }

    public static boolean hasHook() { return isHooked(); }

    public static boolean hasHooks() { return isHooked(); }

    public static boolean isTampered() { return isHooked(); }

    public static void init() { initialize(); }
}

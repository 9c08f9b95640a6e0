package app.security;

import android.content.Context;
import android.os.Process;

import app.text.codec2.AesUtil;

/**
 * Tamper and app-name checks, and the unsealing of the server's answers.
 * Answer format (decrypt, unpack): AesUtil's, i.e. Base64 (NO_WRAP) of a random 16-byte
 * IV followed by AES/CBC/PKCS5Padding of the UTF-8 text, the key being KEY's UTF-8 bytes padded
 * with zeros to 16. A text that is not sealed so unseals to null.
 */
public class SecurityChecker {

    /** The key of the server's answers: the app's own package name. */
    public static final String KEY = "jinri.player.cn";
    /** The name the app is published under (res/values/strings.xml app_name). */
    public static final String defaultName = "Jinri Player";

    private static String appName;

    /** True when the app runs under another package than its own, or the device fails a check. */
    public static boolean isTampered(Context context) {
        return !KEY.equals(context.getPackageName());
    }

    public static boolean isUnsafe(Context context) {
        return isTampered(context) || AppInitializer.isDebugged() || AppInitializer.isEmulator()
                || AppInitializer.isHooked() || AppInitializer.isRooted();
    }

    public static boolean isUnsafeEnv(Context context) { return isUnsafe(context); }

    /** Ends the process when the app's name was changed; else keeps it for resolveName. */
    public static void verifyAppName(String name) {
        if (!defaultName.equals(name)) Process.killProcess(Process.myPid());
        appName = name;
    }

    public static void setAppName(String name) { verifyAppName(name); }

    public static void checkAppName(String name) { verifyAppName(name); }

    public static void alert(String name) { verifyAppName(name); }

    public static void reportName(String name) { verifyAppName(name); }

    public static void verify(String name) { verifyAppName(name); }

    /** The checked app name, or fallback while none was checked. */
    public static String resolveName(String fallback) {
        return appName != null ? appName : fallback;
    }

    public static String decrypt(String body) {
        return AesUtil.decrypt(body, KEY);
    }

    public static String unpack(String body) { return decrypt(body); }
}

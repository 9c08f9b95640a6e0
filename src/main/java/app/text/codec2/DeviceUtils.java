package app.text.codec2;

import android.provider.Settings;

import com.garmerio.video.application.MyApplication;

/** The id the server knows this device by, and the opening of values kept sealed with a key. */
public class DeviceUtils {

    public static String getDeviceId() {
        return Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A value sealed by AesUtil.encrypt with the key, or null when it is not. */
    public static String decrypt(String text, String key) {
        return AesUtil.decrypt(text, key);
    }
}

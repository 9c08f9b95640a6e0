package app.text.codec2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garmerio.video.application.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jinri.player.cn.R;

/** Toasts and the loading circle, and the small texts that the requests carry. */
public class ToastUtils {

    /** Episodes per part of the part row; the details screen scrolls by the same ten. */
    private static final int PART_SIZE = 10;
    private static final Pattern UNICODE_ESCAPE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");
    private static final int[] MENUS = {R.array.menu_user};

    private static ProgressDialog loading;

    /** A toast of the text beside the icon. */
    public static void showToast(Context context, String text, int iconRes) {
        View view = View.inflate(context, R.layout.toast_view, null);
        ((ImageView) view.findViewById(R.id.toast_icon)).setImageResource(iconRes);
        ((TextView) view.findViewById(R.id.toast_text)).setText(text);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showResToast(Context context, int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }

    /** The server's text with its JSON escapes of characters (a backslash, u, four hex digits) turned back into them. */
    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = UNICODE_ESCAPE.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(out, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        }
        m.appendTail(out);
        return out.toString();
    }

    public static String decodeMessage(String text) {
        return decode(text);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The request signature of a device: the MD5 of the app's package name and the device id. */
    public static String sign(Context context, String deviceId) {
        return HashUtils.hash(context.getPackageName() + deviceId);
    }

    public static String buildSign(Context context, String deviceId) {
        return sign(context, deviceId);
    }

    /** The current hours and minutes with separator between them, where Home's blinking colon sits. */
    public static String formatNow(String separator) {
        return String.format(Locale.ROOT, "%1$tH%2$s%1$tM", new Date(), separator);
    }

    /** The device model, as the login and register requests report it. */
    public static String getDeviceInfo(Context context) {
        return Build.MODEL;
    }

    /** The items of a popup menu; 0 is the user screen's (delete the selected one, clear all). */
    public static ArrayList<String> getMenuItems(int menu) {
        return new ArrayList<String>(Arrays.asList(MyApplication.getInstance().getResources().getStringArray(MENUS[menu])));
    }

    /** Every saved setting, as text. */
    public static String readSettings() {
        return MyApplication.getPreferences().getAll().toString();
    }

    /** The labels of the part row: one per ten episodes, "1-10", "11-20"... reversed when reverse. */
    public static List<String> extractNames(List<?> episodes, boolean reverse) {
        List<String> names = new ArrayList<String>();
        for (int first = 0; first < episodes.size(); first += PART_SIZE) {
            names.add((first + 1) + "-" + Math.min(first + PART_SIZE, episodes.size()));
        }
        if (reverse) {
            Collections.reverse(names);
        }
        return names;
    }

    public static void showLoading(Context context, int textRes) {
        hideLoading();
        loading = ProgressDialog.show(context, null, context.getString(textRes));
    }

    public static void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }

    public static void showLoadingDialog(Context context, int textRes) {
        showLoading(context, textRes);
    }

    public static void dismissLoadingDialog() {
        hideLoading();
    }
}

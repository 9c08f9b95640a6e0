/*
 * Runs the member page: it shows the signed-in name, lets the user sign in, register or sign out,
 * and lists stored albums of three types (0, 1 and 2) in a grid once a VIP-expiry check passes.
 * onCreate calls bindListeners, and its order matters because initViews uses the views that
 * findViews binds and the popup list that initPopupMenu builds. Login, registration and login
 * reporting each AES-encrypt a text payload, hash it together with a preference value, POST both,
 * and hand UI work to the Handler by message number. The radio buttons, grid listeners, long-press
 * menu and key handler share the albums, selectedIndex, currentType, isUserMode and vipFlag
 * fields. Many entry points first run SecurityChecker and AppInitializer and end the process when
 * a check reports tampering.
 */
package com.garmerio.video.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brasarel.project.ApkEditorLoader;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.garmerio.video.application.AppInfo;
import com.garmerio.video.application.MyApplication;
import com.garmerio.video.view.LoginDialogs;
import com.garmerio.video.view.dialog.AlertDialogBuilder;
import com.garmerio.video.vip.VipActivity;
import com.garmerio.video.vod.db.Album;
import com.garmerio.video.vod.detail.NewVodDetailsActivity;
import com.garmerio.video.vod.detail.VodDetailsActivity;

import app.adapter.AlbumAdapter;
import app.codec.legacy2.AlbumDao;
import app.security.AppInitializer;
import app.security.SecurityChecker;
import app.codec6.AppStore;
import app.text.codec2.AesUtil;
import app.text.codec2.ApiUrls;
import app.text.codec2.DeviceUtils;
import app.text.codec2.HashUtils;
import app.text.codec2.ToastUtils;
import app.codec5.HttpClient;
import app.strings.cipher.StringCallback;
import app.text.parse.RequestParams;
import app.net.http.model.Response;
import app.text.io.PostRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jinri.player.cn.R;
import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的主页
 */
public class UserActivity extends BaseActivity implements CancelAdapt {

    //编码后的字符串
    private static final short[] ENCODED = {7567, 7593, 7615, 7592, 7579, 7609, 7598, 7603, 7596, 7603, 7598, 7587, 3608, 3587,
            3591, 3593, 3586, 3665, 10, 2, 0, 7, 15, 6, 3525, 3479, 3550, 7893, 7876, 7827, 7884, 7874, 7902, 6598,
            3984, 4001, 4001, 4026, 4020, 4008, 3230, 3215, 3215, 3222, 3227, 1128, 1071, 1069, 1082, 1139, 1059, 1057,
            1082, 1063, 1057, 1056, 3951, 3951, 3951, 3951, 3899, 3931, 3931, 3899, 3954, 3954, 3894, 3934, 3934, 3884,
            3963, 3963, 3884, 3941, 3941, 5418, 5429, 5420, 3832, 3832, 3832, 3832, 3832, 3832, 3832, 3832, 3832, 16794,
            -18318, 20726, 28328, 23303, 29225, 16611, 32135, 7513, 7515, 7515, 7511, 7501, 7510, 7500, 7429, 5055,
            5097, 5112, 5098, 5098, 5102, 5110, 5099, 5117, 5028, 5165, 5222, 5226, 5241, 5216, 5224, 5220, 5231, 5230,
            5174, 4018, 4064, 4009, 1228, 1245, 1162, 1237, 1243, 1223, 2330, 6479, 6526, 6526, 6501, 6507, 6519, 26636,
            -30852, 25605, -30921, 22977, -31358, 23379, 17429, -21659, 18460, -21714, 30168, 32635, 23740, 6910, 6907,
            6894, 6907, 4259, 4281, 4279, 4286, 3899, 3882, 3882, 3891, 3902, 5074, 5013, 5015, 4992, 5065, 4993, 4999,
            5009, 4998, 5035, 5016, 5019, 5011, 5019, 5018, 9520, 9489, 9474, 9501, 9495, 9489, 9515, 9529, 9493, 9495,
            2459, 2461, 2443, 2460, 2515, 4755, 4827, 4820, 4824, 4816, 4744, 583, 529, 512, 530, 530, 534, 526, 531,
            517, 604, 3217, 3290, 3286, 3269, 3292, 3284, 3288, 3283, 3282, 3210, 2486, 2532, 2477, 5331, 5314, 5269,
            5322, 5316, 5336, 811, 7011, 6994, 6994, 6985, 6983, 7003, 25505, -29487, 28584, -29542, 21100, -29137,
            20734, 28379, -32341, 25298, -32288, 24342, 21941, 30322, 9767, 9762, 9783, 9762, 9179, 9153, 9167, 9158,
            4694, 4679, 4679, 4702, 4691, 9858, 9925, 9927, 9936, 9881, 9937, 9943, 9921, 9942, 9979, 9942, 9921, 9923,
            3918, 3951, 3964, 3939, 3945, 3951, 3925, 3911, 3947, 3945, 1673, 1682, 1686, 1688, 1683, 1728, 4914, 4986,
            4981, 4985, 4977, 4905, 9213, 9135, 9190, 506, 491, 444, 483, 493, 497, 7263, 316, 269, 269, 278, 280, 260,
            2444, 2441, 2460, 2441, 817, 811, 805, 812, 296, 313, 313, 288, 301, 8549, 8482, 8480, 8503, 8574, 8482,
            8495, 8503, 8486, 8497, 8476, 8493, 8482, 8494, 8486, 591, 585, 607, 584, 628, 603, 599, 607, 30714, 19104,
            30018, 17869, 24873, 18439, 27027, -31005, 26010, 28210, 32576, 22126, 24029, 2373, -9887, -9913, -9903,
            -9914, -9867, -9897, -9920, -9891, -9918, -9891, -9920, -9907, -29545, -29519, -29529, -29520, -29565,
            -29535, -29514, -29525, -29516, -29525, -29514, -29509};

    //用户名
    private TextView userNameView;
    //用户模块类别
    private RadioGroup radioGroup;
    /**
     * Bound in findViews to the radio buttons that the rb_user_alert and rb_user_app cases in
     * initViews react to.
     */
    private RadioButton alertButton;
    private RadioButton appButton;
    //网格列表
    private GridView detailsGrid;
    //网格所在布局
    private LinearLayout detailsLayout;
    //数据库
    private AlbumDao albumDao;
    //菜单窗口
    private PopupWindow menuPopup;
    //菜单列表
    private ListView menuList;
    //当前类型
    private int currentType;
    //持久层
    private AppStore readHelper;
    //用户名
    private String userName;
    //密码
    private String passwordHash;
    //加密数据
    private String encryptedData;
    //签名
    private String signature;
    //返回码
    private int responseCode;
    /**
     * Built once per instance from the first twelve entries of ENCODED, when the field initializer
     * runs.
     */
    private final String tag = decode(0, 12, 7642);
    //应用集合
    private final List<AppInfo> items = new ArrayList<AppInfo>();
    //无数据显示文本框
    private TextView noDataView;
    //过滤内容
    private TextView filterView;
    //图片加载器
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    //专辑列表
    private List<Album> albums = null;
    //专辑适配器
    private AlbumAdapter albumAdapter = null;
    //选定位置
    private int selectedIndex = -1;
    //菜单适配器
    private MenuAdapter menuAdapter = null;
    //是否用户模式
    private Boolean isUserMode = true;
    //vip标记
    private int vipFlag;
    //对话框
    private Dialog dialog;
    //待定状态
    private Boolean pendingState = false;
    private int angle = 180;

    /**
     * The anonymous Handler holds an implicit reference to this activity, and pending messages
     * keep it alive; onDestroy clears the queue for that reason.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        // Text table used only by this handler's own decode; each message case reads a different
        // slice of it.
        private final short[] encoded = {6482, 12412, 13848, -7668, -28635, -1488, -6970, 5928, -28621, 4144, -16313, -15867,
                10946, 5349, 15289, 4759, 10418, -8055, 13077, 15079, -6568, 14473, 12472, 4991, -124, 8533, 15535,
                10746, 9610, -4878, 12835, 15398, -5761, 6229, 5372, 6010, 6000, 27529, 3240, 14596, 15821, -8110, 2023,
                1796, 2485, 14650, 14195, 6144, 11012, -14366, -19711, -14342, -13223, 12534, 14252, 14347, 6229, 5385,
                14347, 12197, 10683, -15086, 11722, -18983, -16094, -9448, 7930, -16021, 5074, 1072, 6431, 7068, 14846,
                7769, -14534, 16356, 7357, 10722, 2597, -6309, 11394, 29202, 29274, 29205, 29212, 15721, -29400, 15401,
                5899, 4389, 15369, 6051, 9896, 93, 6574, 10611, 2306, -5530, 13495, 2984, 14028, -47, 5319, -6009,
                14507, -26548, -4937, -6009, 3317, 694, -3404, 14029, -4971, -6827, 15236, -756, 14037, 26694, 26637,
                26690, 26690, 10046, -26753, 9854, 3420, 2930, 9822, 3572, 15615, 6666, 1017, 13092, 4949, 7286, 2650,
                8022, 7069, 6440, -5846, 8492, 12014, 7105, 11520, -15760, 8457, -15813, 7373, -16242, 7775, 993, 16005,
                13880, -7636, -28667, -1520, -6938, 5896, -28653, -15832, 7417, 4860, 5206, 6182, -6333, 14738, 2163,
                12707, 4708, -132, -7798, 5372, 10662, 5700, 9931, 559, 11009, -7194, 15671, 13106, 14824, 16310, 8214,
                -6786, 14279, 6331, 12693};

        // Same slicing as the outer decode, but over this handler's table, so a start/end pair
        // means something different here.
        private String decode(int start, int end, int key) {
            char[] chars = new char[end - start];
            for (int i = 0; i < end - start; i++) {
                chars[i] = (char) (encoded[start + i] ^ key);
            }
            return new String(chars);
        }

        @Override
        public void handleMessage(Message msg) {
            // Network callbacks post message numbers rather than touching views themselves. The
            // no-argument Handler constructor binds to the looper of the thread that creates the
            // activity, which is the main thread, so every case runs where views may be changed.
            switch (msg.what) {
                case 1:
                    // Case 1 shows the name kept in the userName field, which login and register
                    // set before their request is sent, so the stored preferences are not needed
                    // yet.
                    userNameView.setText(userName);
                    noDataView.setText(decode(170, 176, 29780));
                    break;
                case 2:
                    ToastUtils.showToast(context, decode(163, 170, 27237), R.drawable.toast_err);
                    break;
                case 3:
                    ToastUtils.showToast(context, decode(158, 163, 20238), R.drawable.toast_err);
                    break;
                case 4:
                    // Cases 4 and 20 append the last responseCode that a callback read, for
                    // example a fixed text followed by 500.
                    ToastUtils.showToast(context, decode(149, 158, 28425) + responseCode, R.drawable.toast_err);
                    break;
                case 5:
                    ToastUtils.showToast(context, decode(142, 149, 19880), R.drawable.toast_err);
                    break;
                case 6:
                    // Messages 6 and 7 show and hide the loading indicator around the login
                    // request; register calls ToastUtils directly instead.
                    ToastUtils.showLoading(context, R.string.is_loading);
                    break;
                case 7:
                    ToastUtils.hideLoading();
                    break;
                case 8:
                    // Message 8 is sent when the VIP check fails. After the error toast it opens
                    // VipActivity.
                    ToastUtils.showToast(context, decode(133, 142, 31966), R.drawable.toast_err);
                    startActivity(new Intent(context, VipActivity.class));
                    break;
                case 9:
                    ToastUtils.showToast(context, decode(113, 133, 26739), R.drawable.toast_err);
                    break;
                case 10:
                    ToastUtils.showToast(context, decode(97, 113, 26432), R.drawable.toast_err);
                    break;
                case 11:
                    ToastUtils.showToast(context, decode(77, 97, 29220), R.drawable.toast_err);
                    break;
                case 12:
                    ToastUtils.showToast(context, decode(59, 77, 19157), R.drawable.toast_err);
                    break;
                case 13:
                    ToastUtils.showToast(context, decode(46, 59, 19469), R.drawable.toast_err);
                    break;
                case 14:
                    ToastUtils.showToast(context, decode(35, 46, 27557), R.drawable.toast_err);
                    break;
                case 15:
                    ToastUtils.showToast(context, decode(29, 35, 25044), R.drawable.toast_err);
                    break;
                case 16:
                    ToastUtils.showToast(context, decode(176, 186, 28352), R.drawable.toast_err);
                    break;
                case 17:
                    ToastUtils.showToast(context, decode(24, 29, 29346), R.drawable.toast_err);
                    break;
                case 18:
                    ToastUtils.showToast(context, decode(17, 24, 27518), R.drawable.toast_err);
                    break;
                case 19:
                    ToastUtils.showToast(context, decode(9, 17, 19906), R.drawable.toast_err);
                    break;
                case 20:
                    ToastUtils.showToast(context, decode(0, 9, 28457) + responseCode, R.drawable.toast_err);
                    break;
            }
        }
    };

//--------------------------------------------------------------------------------------------------

    //解码字符串
    private static String decode(int start, int end, int key) {
        // Rebuilds a string from the slice ENCODED[start, end): each entry is widened to int,
        // XORed with key and cast to char, which keeps the low 16 bits. Negative entries and keys
        // therefore still give valid chars; for example decode(87, 89, k) returns a two-character
        // string. The caller must keep end >= start and end <= ENCODED.length, or the array
        // allocation or the indexing throws.
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (ENCODED[start + i] ^ key);
        }
        return new String(chars);
    }

    //验证VIP类型
    private void checkVipExpiry(int type) {
        // Sets vipFlag from the stored, encrypted expiry time.
        String aes = "";
        String sign1 = "";
        String sign2 = "";
        String url = "";
        aes = decode(12, 18, 3692) + preferences.getString(decode(18, 24, 105), null) + decode(24, 27, 3555) + DeviceUtils.getDeviceId();
        sign1 = AesUtil.encrypt(aes, preferences.getString(decode(27, 33, 7847), ""));
        sign2 = HashUtils.hash((aes + decode(33, 34, 6624) + preferences.getString(decode(34, 40, 4049), "")));
        url = ApiUrls.BASE_URL + preferences.getString(decode(40, 45, 3327), "") + decode(45, 56, 1102);
        // The date pattern comes from the table. The result must match the decrypted expiry text,
        // or parse throws and vipFlag is left alone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decode(56, 75, 3862));
        // The loop body runs only once: the normal path and the ParseException path both break.
        while (true) {
            try {
                // When no expiry is stored, or it is empty, vipFlag keeps its previous value. It
                // starts at 0, so a user who has never had an expiry stored is refused.
                String vipValidTime = preferences.getString(decode(75, 78, 5468), null);
                if (vipValidTime != null && !vipValidTime.isEmpty()) {
                    // The stored value is decrypted by DeviceUtils with an empty key string before
                    // it is parsed.
                    Date expireDate = simpleDateFormat.parse(DeviceUtils.decrypt(vipValidTime, ""));
                    Date currentDate = new Date();
                    // The account counts as expired when now is at or past the expiry, down to the
                    // millisecond, unless the raw stored string, before decryption, equals one
                    // decoded marker value, which always passes.
                    if (currentDate.getTime() >= expireDate.getTime() && !vipValidTime.equals(decode(78, 87, 3777))) {
                        //已经过了 VIP 有效期
                        vipFlag = 0;
                    } else {
                        vipFlag = 1;
                    }
                }

                break;
            } catch (ParseException e1) {
                e1.printStackTrace();
                break;
            }
        }
    }

    /**
     * Asks the user to confirm sign-out. This and the other dialog and menu methods start with the
     * same guard: verify the app name, end the process if SecurityChecker reports tampering, then
     * run AppInitializer.init.
     */
    private void showLogoutDialog() {
        SecurityChecker.verifyAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)){ android.os.Process.killProcess(android.os.Process.myPid());}
        AppInitializer.init();

        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setView(View.inflate(context, R.layout.logout_dialog, null));
        // The button labels come from the outer ENCODED table. The listeners' own strings come
        // from each anonymous class's table.
        builder.setPositiveButton(decode(87, 89, 11634), new DialogInterface.OnClickListener() {
            // Holds the four preference keys cleared on sign-out and the status text shown
            // afterwards.
            private final short[] encoded = {-17590, -17588, -17574, -17587, -17551, -17570, -17582, -17574, -31567, -31584,
                    -31566, -31566, -31594, -31570, -31565, -31579, -27500, -27492, -27490, -27495, -27503, -27496,
                    -28994, -29023, -29000, -7025, 3071, -6010, -7378, -3492, -9358, -12095, -31655};

            private String decode(int start, int end, int key) {
                char[] chars = new char[end - start];
                for (int i = 0; i < end - start; i++) {
                    chars[i] = (char) (encoded[start + i] ^ key);
                }
                return new String(chars);
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {

                //注销
                preferences.edit()
                        .putString(decode(0, 8, -17601), null)
                        .putString(decode(8, 16, -31551), null)
                        .putString(decode(16, 22, -27401), null)
                        .putString(decode(22, 25, -28984), null)
                        .apply();


                // Only the status text and the name view are reset here; albums already shown in
                // the grid are left as they are.
                noDataView.setText(decode(25, 33, -31705));
                //赋值用户名
                userNameView.setText(R.string.no_login);
                //关闭对话框
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(decode(89, 91, 800), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Kept in the shared dialog field, which is the same field login's success path checks
        // before it dismisses a dialog.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the delete/clear menu for the grid. It does nothing until initPopupMenu has created
     * menuPopup.
     */
    private void showMenuPopup() {
        SecurityChecker.verifyAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)){ android.os.Process.killProcess(android.os.Process.myPid());}
        AppInitializer.init();
        if (menuPopup != null) {
            // A new adapter is built on every show from ToastUtils.getMenuItems(0); the item
            // listener treats position 0 as delete and position 1 as clear.
            menuAdapter = new MenuAdapter(UserActivity.this, ToastUtils.getMenuItems(0));
            menuList.setAdapter(menuAdapter);
            menuPopup.setAnimationStyle(R.style.AnimationMenu);
            // The menu is first anchored at the top-right of the grid's layout, then resized to
            // x220 pixels wide and to the full screenHeight from BaseActivity, so it appears as a
            // right-hand side panel.
            menuPopup.showAtLocation(detailsLayout, Gravity.TOP | Gravity.RIGHT, 0, 0);
            menuPopup.update(0, 0, getResources().getDimensionPixelSize(R.dimen.x220), screenHeight);
        }
    }

    /**
     * Builds the sign-in form. Both buttons and both links end in login or register, and login
     * dismisses the dialog once the server answers 200.
     */
    private void showLoginDialog() {
        SecurityChecker.verifyAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)){ android.os.Process.killProcess(android.os.Process.myPid());}
        AppInitializer.init();

        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        //数据表单
        final View dialogView = View.inflate(context, R.layout.user_form, null);
        final EditText userName_et = (EditText) dialogView.findViewById(R.id.user_name_et);
        final EditText userPass_et = (EditText) dialogView.findViewById(R.id.user_pass_et);
        final TextView retrievePasswordText = (TextView) dialogView.findViewById(R.id.retrieve_password);
        final TextView emailRegisterView = (TextView) dialogView.findViewById(R.id.email_reg);

        // The retrieve-password link opens the account dialog with false and the email-register
        // link with true. In both cases the credentials it returns go straight to login.
        retrievePasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginDialogs.showAccountDialog(context, false, new CredentialsCallback() {
                    @Override
                    public void onCredentials(String email, String newPassword) {
                        login(email, newPassword);
                    }
                });
            }
        });
        emailRegisterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginDialogs.showAccountDialog(context, true, new CredentialsCallback() {
                    @Override
                    public void onCredentials(String email, String newPassword) {
                        login(email, newPassword);
                    }
                });
            }
        });
        // The positive button signs in and the negative button registers, both with the trimmed
        // text of the two fields, so stray spaces are never sent.
        builder.setView(dialogView);
        builder.setPositiveButton(decode(91, 93, 11644), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                login(userName_et.getText().toString().trim(), userPass_et.getText().toString().trim());
            }
        });
        builder.setNegativeButton(decode(93, 95, 11275), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                register(userName_et.getText().toString().trim(), userPass_et.getText().toString().trim());
            }
        });
        // Stored in the dialog field so the asynchronous login callback can dismiss this same
        // dialog later.
        dialog = builder.create();
        dialog.show();
    }

    //登录
    private void login(String username, String password) {
        // Same guard as the dialog methods, run before anything is sent.
        SecurityChecker.verifyAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)){ android.os.Process.killProcess(android.os.Process.myPid());}
        AppInitializer.init();

        // Set before validation, so message 1 later shows this name even before the preferences
        // are written.
        userName = username;
        // The payload joins fixed labels with the username, password, device info and device ID.
        // It is AES-encrypted with a key read from preferences, and the signature is the hash of
        // the payload plus one separator character plus a second preference value, so the two
        // request parameters always describe the same text.
        String aesString = decode(95, 103, 7480) + username + decode(103, 113, 5017) + password + decode(113, 123, 5131) + ToastUtils.getDeviceInfo(this) + decode(123, 126, 3988) + DeviceUtils.getDeviceId();
        encryptedData = AesUtil.encrypt(aesString, preferences.getString(decode(126, 132, 1214), ""));
        signature = HashUtils.hash((aesString + decode(132, 133, 2364) + preferences.getString(decode(133, 139, 6414), "")));
        // Empty input shows a toast and returns before any request or loading indicator, so
        // nothing needs undoing.
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showToast(context, decode(139, 146, 2212), R.drawable.toast_err);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(context, decode(146, 153, 9405), R.drawable.toast_err);
            return;
        }
        passwordHash = HashUtils.hash(HashUtils.hash(password));

        // Message 6 shows the loading indicator; the response callbacks send 7 to hide it again.
        handler.sendEmptyMessage(6);

        final RequestParams params = new RequestParams();
        params.put(decode(153, 157, 6810), encryptedData);
        params.put(decode(157, 161, 4304), signature);
        ((PostRequest) HttpClient.post(ApiUrls.BASE_URL + preferences.getString(decode(161, 166, 3930), "") + decode(166, 181, 5108)).params(params))
                .execute(new StringCallback() {
                    // Holds the JSON field names and preference keys that the login response
                    // handler reads and writes.
                    private final short[] encoded = {9523, 9531, 9527, 9535, 9530, 6300, 6275, 6298, 3812, 3816, 3811, 3810,
                            2611, 2605, 2617, 5065, 5080, 5007, 5072, 5086, 5058, 1400, 1407, 1399, 1406, 4172, 4183,
                            4179, 4189, 4182, 2546, 2557, 2545, 2553, -25729, 23180, 23068, 30727, 29615, 16555, 20465,
                            -5209, -27299, 21678, 21566, 30245, 32141, 20105, 16851, 6821, 9336, 9326, 9337, 9341, 9326,
                            9337, 9300, 9326, 9318, 9322, 9314, 9319, 9343, 9314, 9339, 4225, 4233, 4229, 4237, 4232,
                            4283, 4240, 4237, 4244, 6220, 6231, 6222, 6222, 6964, 6962, 6948, 6963, 6927, 6944, 6956,
                            6948, 6243, 6258, 6240, 6240, 6212, 6268, 6241, 6263, 5688, 5680, 5682, 5685, 5693, 5684};

                    private String decode(int start, int end, int key) {
                        char[] chars = new char[end - start];
                        for (int i = 0; i < end - start; i++) {
                            chars[i] = (char) (encoded[start + i] ^ key);
                        }
                        return new String(chars);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a transport failure the indicator is hidden first, then error message
                        // 14 is shown.
                        handler.sendEmptyMessage(7);
                        handler.sendEmptyMessage(14);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        final String optionalKey = decode(0, 5, 9558);
                        final String valueKey = decode(5, 8, 6378);
                        String resultResponse = response.body();
                        if (resultResponse != null) {
                            try {
                                //加载完要停止请求进度圈，要不然会一直显示
                                handler.sendEmptyMessage(7);
                                JSONObject object = new JSONObject(resultResponse);
                                // optInt returns 0 when the code field is missing, which falls
                                // into the error branch below.
                                responseCode = object.optInt(decode(8, 12, 3719));
                                //获取消息内容
                                String msg = AesUtil.decrypt(object.optString(decode(12, 15, 2654)), preferences.getString(decode(15, 21, 5051), ""));

                                String message = ToastUtils.decodeMessage(msg);
                                if (responseCode == 200) {
                                    JSONObject jsonObject = new JSONObject(message);
                                    // The data field holds JSON as a string, so it is parsed a
                                    // second time to get dataObj.
                                    JSONObject dataObj = new JSONObject(jsonObject.getString(decode(21, 25, 1297)));
                                    handler.sendEmptyMessage(1);
                                    String sessionValue = jsonObject.getString(decode(25, 30, 4152));

                                    String userValue = dataObj.getString(valueKey);
                                    String checkValue = dataObj.getString(decode(30, 34, 2460));

                                    // The login is reported to the server when the check value is
                                    // empty or equals one of two decoded values; any other value
                                    // skips reportLogin.
                                    if (TextUtils.isEmpty(checkValue) || checkValue.equals(decode(34, 42, 5286)) || checkValue.equals(decode(42, 50, 6788))) {

                                        reportLogin(username, sessionValue);
                                    }

                                    // The prompt appears only when the global preference flag is
                                    // 1, the per-user flag (stored under the username plus a fixed
                                    // suffix) is still 0, and the response's flag value is empty
                                    // or equals one decoded value.
                                    if (dataObj.has(optionalKey)) {
                                        String flagValue = dataObj.getString(optionalKey);
                                        int globalFlag = preferences.getInt(decode(50, 65, 9227), 0);
                                        int userFlag = preferences.getInt(username + decode(65, 74, 4324), 0);

                                        if (globalFlag == 1 && userFlag == 0) {
                                            if (TextUtils.isEmpty(flagValue) || flagValue.equals(decode(74, 78, 6178))) {
                                                LoginDialogs.showUserPrompt(context, username);
                                            }
                                        }
                                    }
                                    // Saving the name, password, session and user value is what
                                    // later counts as signed in for refreshUserName, the
                                    // radio-button check and the sign-out dialog.
                                    preferences.edit().putString(decode(78, 86, 6977), username)
                                            .putString(decode(86, 94, 6163), password)
                                            .putString(decode(94, 100, 5723), sessionValue)
                                            .putString(valueKey, userValue)
                                            .apply();
                                    //登录成功后关闭对话框
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }

                                } else {
                                    ToastUtils.showToast(context, message, R.drawable.toast_err);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Any JSONException, including a getString on a missing field,
                                // ends in error message 14.
                                handler.sendEmptyMessage(14);
                            }
                        }
                    }
                });
    }

    //注册
    private void register(String username, String password) {
        // Same guard as login; registration then reuses login's request shape with a display name
        // added.
        SecurityChecker.verifyAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)){ android.os.Process.killProcess(android.os.Process.myPid());}
        AppInitializer.init();

        String displayName = "";
        // The display name comes from preferences and falls back to an empty string, so the
        // payload always has that slot filled.
        String savedName = preferences.getString(decode(181, 191, 9588), "");
        if (!TextUtils.isEmpty(savedName)) {
            displayName = savedName;
        }
        userName = username;
        // The registration payload adds the display name between the username and the password,
        // and it is encrypted and signed exactly as in login.
        String aesString = decode(191, 196, 2542) + username + decode(196, 202, 4789) + displayName + decode(202, 212, 609) + password + decode(212, 222, 3255) + ToastUtils.getDeviceInfo(this) + decode(222, 225, 2448) + DeviceUtils.getDeviceId();
        encryptedData = AesUtil.encrypt(aesString, preferences.getString(decode(225, 231, 5281), ""));
        signature = HashUtils.hash((aesString + decode(231, 232, 781) + preferences.getString(decode(232, 238, 6946), "")));
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showToast(this, decode(238, 245, 777), R.drawable.toast_err);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(this, decode(245, 252, 3699), R.drawable.toast_err);
            return;
        }
        passwordHash = HashUtils.hash(HashUtils.hash(password));

        // Calls ToastUtils directly rather than through handler message 6, so it relies on
        // register being called from the UI thread, as it is from the dialog button.
        ToastUtils.showLoading(context, R.string.is_registing);

        final RequestParams params = new RequestParams();
        params.put(decode(252, 256, 9795), encryptedData);
        params.put(decode(256, 260, 9128), signature);
        ((PostRequest) HttpClient.post(ApiUrls.BASE_URL + preferences.getString(decode(260, 265, 4663), "") + decode(265, 278, 9892)).params(params))
                .execute(new StringCallback() {
                    private final short[] encoded = {6064, 6076, 6071, 6070, 2664, 2678, 2658, 8470, 8455, 8528, 8463, 8449,
                            8477};

                    private String decode(int start, int end, int key) {
                        char[] chars = new char[end - start];
                        for (int i = 0; i < end - start; i++) {
                            chars[i] = (char) (encoded[start + i] ^ key);
                        }
                        return new String(chars);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Hides the registration indicator and then shows error message 14.
                        ToastUtils.hideLoading();
                        handler.sendEmptyMessage(14);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String resultResponse = response.body();
                        if (resultResponse != null) {
                            try {
                                //停止请求进度圈，要不然会一直显示
                                ToastUtils.hideLoading();
                                JSONObject object = new JSONObject(resultResponse);
                                responseCode = object.optInt(decode(0, 4, 6099));
                                String msg = AesUtil.decrypt(object.optString(decode(4, 7, 2565)), preferences.getString(decode(7, 13, 8548), ""));
                                String message = ToastUtils.decodeMessage(msg);
                                if (responseCode == 200) {
                                    // After a 200 response, the same credentials go to login,
                                    // which runs its own checks, request and preference writes; a
                                    // user who registers successfully is therefore signed in
                                    // without typing again.
                                    login(username, password);
                                } else {
                                    ToastUtils.showToast(context, message, R.drawable.toast_err);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                handler.sendEmptyMessage(14);
                            }
                        }
                    }
                });
    }

    //提交登录信息
    private void reportLogin(String username, String session) {
        // Reports a completed login with the session value. The display name comes from
        // preferences and falls back to the username when empty.
        String displayName = preferences.getString(decode(278, 288, 3850), null);
        if (TextUtils.isEmpty(displayName)) {
            displayName = username;
        }

        // The payload is encrypted and signed like the one in login, but with local variables, so
        // the encryptedData and signature fields from the login request are left untouched.
        String aes = decode(288, 294, 1789) + session + decode(294, 300, 4884) + displayName + decode(300, 303, 9179) + DeviceUtils.getDeviceId();

        String encryptedData = AesUtil.encrypt(aes, preferences.getString(decode(303, 309, 392), ""));
        String signature = HashUtils.hash((aes + decode(309, 310, 7289) + preferences.getString(decode(310, 316, 381), "")));
        final RequestParams params = new RequestParams();

        params.put(decode(316, 320, 2536), encryptedData);
        params.put(decode(320, 324, 834), signature);
        ((PostRequest) HttpClient.post(ApiUrls.BASE_URL + preferences.getString(decode(324, 329, 329), "") + decode(329, 344, 8515)).params(params))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        // A failed report only refreshes the name through message 1; the user
                        // stays signed in.
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String resultResponse = response.body();
                        if (resultResponse != null) {
                            try {
                                // A successful reply is only checked to be valid JSON, and its
                                // content is not read.
                                JSONObject object = new JSONObject(resultResponse);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //取消菜单弹窗
    private void dismissMenu() {
        // Called from the menu's item listener and from every BACK key event, and it hides the
        // popup only when it is showing. menuPopup must already exist, which onCreate's
        // bindListeners ensures.
        SecurityChecker.verifyAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)){ android.os.Process.killProcess(android.os.Process.myPid());}
        AppInitializer.init();

        if (menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
    }

    //刷新用户名称
    private void refreshUserName() {
        // A stored, non-empty username means signed in: its status text shows and the name view is
        // filled. Otherwise another status text shows and the name view keeps its layout text.
        String username = preferences.getString(decode(344, 352, 570), null);
        if (!TextUtils.isEmpty(username)) {
            userNameView.setText(username);
            noDataView.setText(decode(352, 358, 5970));
        } else {
            noDataView.setText(decode(358, 366, 2363));
        }
        noDataView.setVisibility(View.VISIBLE);
    }

//--------------------------------------------------------------------------------------------------

    //初使化所有
    protected void initAll() {
        // Builds the popup before the guard runs; bindListeners calls this first, so menuPopup and
        // menuList exist before initViews wires the grid.
        initPopupMenu();
        SecurityChecker.verifyAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)){ android.os.Process.killProcess(android.os.Process.myPid());}
        AppInitializer.init();
    }

    //初使弹窗菜单
    public void initPopupMenu() {
        SecurityChecker.verifyAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)){ android.os.Process.killProcess(android.os.Process.myPid());}
        AppInitializer.init();

        View view = View.inflate(this, R.layout.mv_controler_menu, null);

        menuList = (ListView) view.findViewById(R.id.media_controler_menu);
        // Focusable and outside-touchable let the popup take key events and close when the user
        // touches outside it.
        menuPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        menuPopup.setOutsideTouchable(true);
        menuPopup.setTouchable(true);
        menuPopup.setFocusable(true);

        menuList.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down events are acted on. Returning false in all cases lets the event
                // go on to the list's default handling after BACK dismisses the popup.
                if (event.getAction() == KeyEvent.ACTION_UP)
                    return false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    menuPopup.dismiss();
                }
                return false;
            }
        });

        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Holds the filter-text fragments and the toast texts used by the delete and clear
            // actions.
            private final short[] encoded = {-1072, -21887, -21871, -21887, 14921, -2608, -10010, -11618, -3677, -7219,
                    -6043, -12259, -725, -9085, -15991, -7831, 6408, -9718, -1204, -21987, -30322, 6470, -10529, -1047,
                    -5140, 1180, -6171, -5043, 6989, -14999, -9884, 7456, -576, -11211, -1789};

            private String decode(int start, int end, int key) {
                char[] chars = new char[end - start];
                for (int i = 0; i < end - start; i++) {
                    chars[i] = (char) (encoded[start + i] ^ key);
                }
                return new String(chars);
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // selectedIndex is -1 when no grid item has been selected or long-pressed since
                // the last menu action, so the delete branch has no item.
                Album selectedItem = null;
                if (selectedIndex != -1) {
                    selectedItem = albums.get(selectedIndex);
                }
                switch (position) {
                    case 0:
                        //删除选中项
                        if (selectedItem != null) {
                            // The album is deleted by ID, type and typeId. The list is then read
                            // again from the DAO, and the adapter drops the same grid position.
                            albumDao.deleteAlbum(selectedItem.getAlbumId(),
                                    selectedItem.getAlbumType(),
                                    selectedItem.getTypeId());
                            albums = albumDao.queryByType(selectedItem.getTypeId());
                            albumAdapter.removeAt(selectedIndex);
                            if (albums != null && albums.size() > 0) {
                                // The fresh query is reversed the same way initViews reverses a
                                // list before showing it, because AlbumClickListener looks albums
                                // up by grid position. For example, with stored [a, b, c] and b
                                // deleted, albums becomes [c, a].
                                Collections.reverse(albums);
                            }
                            albumAdapter.notifyDataSetChanged();
                            // The filter text shows the adapter's new count between two fixed
                            // fragments.
                            filterView.setText(decode(18, 20, -21955) + albumAdapter.getCount() + decode(20, 24, -30290));
                        } else {
                            ToastUtils.showToast(UserActivity.this, decode(24, 35, -29884), R.drawable.toast_smile);
                        }
                        break;
                    case 1: {
                        //清空当前类型
                        albums = albumDao.queryByType(currentType);
                        if (albums != null && albums.size() > 0) {
                            albumAdapter.clear();
                            albumAdapter.notifyDataSetChanged();
                            filterView.setText(decode(0, 7, -21855));
                        } else {
                            ToastUtils.showToast(UserActivity.this, decode(7, 18, -28820), R.drawable.toast_shut);
                        }
                        albumDao.deleteByType(currentType);
                    }
                    break;
                    // Positions other than 0 and 1 return at once, keeping both the selection and
                    // the open popup.
                    default:
                        return;
                }
                // The selection is reset after each handled action, so a second delete without a
                // new selection shows the nothing-selected toast.
                selectedIndex = -1;
                dismissMenu();
            }

        });
    }

    //初使化视图
    protected void initViews() {
        // Wires the radio buttons and the grid. It needs radioGroup, detailsGrid, noDataView and
        // filterView from findViews, and the popup from initPopupMenu, so bindListeners calls it
        // last.
        SecurityChecker.verifyAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)){ android.os.Process.killProcess(android.os.Process.myPid());}
        AppInitializer.init();

        //模块设置等侦听
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {}
        });
        //模块设置等 按钮绑定
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View radio = radioGroup.getChildAt(i);
            radio.setOnClickListener(new View.OnClickListener() {
                // Holds the login-state key, status texts, the key and marker used by the sign-out
                // check, and the filter-text fragments.
                private final short[] encoded = {-27614, -27612, -27598, -27611, -27623, -27594, -27590, -27598, 4927,
                        -13952, -4429, -14435, 5614, -13505, -7268, -3958, -3929, 16530, -3853, 12363, -11470, -10086,
                        13905, -14184, 13347, -7994, -5259, 16530, -8501, -12835, -12816, 32197, -12892, 3356, -4507,
                        -6707, -6158, 1803, -10718, 32197, -13584, -9754, -9781, 27134, -9825, 6439, -1442, -3594, 6402,
                        -15208, -15847, 27134, -4561, 351, -7642, -5746, -1796, -11822, -9631, -28935, -7658, -8372,
                        -8018, -12255, -2875, -8725, -24806, -24818, -24817, -24812, -24823, -24802, -24804, -28391,
                        -8227, -29044, -30020, 6772, -10771, -1829, -16171, -28284, -28268, -28284, 332, -12587, -7197};

                private String decode(int start, int end, int key) {
                    char[] chars = new char[end - start];
                    for (int i = 0; i < end - start; i++) {
                        chars[i] = (char) (encoded[start + i] ^ key);
                    }
                    return new String(chars);
                }

                @SuppressLint("NonConstantResourceId")
                @Override
                public void onClick(View v) {
                    //每次点击都验证是否登录
                    pendingState = false;
                    String loginState = preferences.getString(decode(0, 8, -27561), null);
                    // Only a missing (null) value counts as signed out here. The user case below
                    // also treats an empty value as signed out.
                    if (TextUtils.isEmpty(loginState) && loginState == null) {
                        ToastUtils.showToast(UserActivity.this, decode(8, 14, -26424), R.drawable.toast_err);
                        showLoginDialog();
                        return;
                    }
                    switch (v.getId()) {
                        case R.id.rb_user_collect://收藏
                            isUserMode = false;
                            // vipFlag is set by checkVipExpiry. When it is not 1, message 8 shows
                            // an error and opens VipActivity, and currentType is left unchanged.
                            checkVipExpiry(1);
                            if (vipFlag == 1) {
                                currentType = 1;
                                noDataView.setText(decode(28, 40, -32060));
                                albums = albumDao.queryByType(1);
                            } else {
                                // 未通过验证或已过期
                                handler.sendEmptyMessage(8);
                            }
                            break;
                        case R.id.rb_user_history://观看历史
                            isUserMode = false;
                            checkVipExpiry(2);
                            if (vipFlag == 1) {
                                currentType = 2;
                                noDataView.setText(decode(14, 28, -16493));
                                albums = albumDao.queryByType(2);
                            } else {
                                // 未通过验证或已过期
                                handler.sendEmptyMessage(8);
                            }
                            break;
                        case R.id.rb_user://用户
                            // User mode clears the grid and shows the status text, so the menu key
                            // opens AppManageActivity and long presses do nothing.
                            isUserMode = true;
                            albums = null;
                            noDataView.setVisibility(View.VISIBLE);
                            filterView.setVisibility(View.GONE);
                            if (albumAdapter != null) {
                                albumAdapter.clear();
                                albumAdapter.notifyDataSetChanged();
                            }
                            if (TextUtils.isEmpty(loginState)) {
                                noDataView.setText(decode(52, 60, -29049));
                                showLoginDialog();
                            } else {
                                noDataView.setText(decode(60, 66, -32066));
                                //已登录时弹出注销对话框
                                String savedKey = decode(66, 73, -24709);
                                // The sign-out dialog opens only when this preference holds a
                                // non-empty value other than a single decoded marker character;
                                // with the marker stored, only the status text changes.
                                String savedValue = preferences.getString(savedKey, null);
                                if (!TextUtils.isEmpty(savedValue)) {
                                    if (!preferences.getString(savedKey, null).equals(decode(73, 74, -28376))) {
                                        showLogoutDialog();
                                    }
                                }
                            }
                            break;
                        case R.id.rb_user_alert:
                            isUserMode = false;
                            checkVipExpiry(0);
                            if (vipFlag == 1) {
                                currentType = 0;
                                noDataView.setText(decode(40, 52, -26881));
                                albums = albumDao.queryByType(0);
                            } else {
                                // 未通过验证或已过期
                                handler.sendEmptyMessage(8);
                            }
                            break;
                        case R.id.rb_user_app://VIP会员
                            // This case leaves isUserMode and albums as they were, so the
                            // rendering step below runs again with the previous mode and list.
                            startActivity(new Intent(UserActivity.this, VipActivity.class));
                            break;

                        default:
                            break;
                    }
                    // Runs for every non-user case, including the VIP button, and renders whatever
                    // albums currently holds.
                    if (!isUserMode) {
                        //点击模块后渲染数据
                        if (albums != null && albums.size() > 0) {
                            // Reverses the DAO's list in place before it is handed to the new
                            // adapter. With [a, b, c], for example, the grid shows c, b, a, and
                            // the filter text shows 3 between two fixed fragments.
                            Collections.reverse(albums);
                            filterView.setText(decode(74, 76, -29012) + albums.size() + decode(76, 80, -30052));
                            filterView.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                            // A new adapter is built for every render. isUserMode is false here,
                            // so the adapter gets the album mode.
                            albumAdapter = new AlbumAdapter<Album>(UserActivity.this
                                    , albums, imageLoader, isUserMode);
                            if (detailsGrid.getVisibility() != View.VISIBLE) {
                                detailsGrid.setVisibility(View.VISIBLE);
                            }
                            detailsGrid.setAdapter(albumAdapter);
                        } else {
                            // An empty or missing list shows the no-data text and a fixed filter
                            // text, and clears any adapter from an earlier tab.
                            noDataView.setVisibility(View.VISIBLE);
                            filterView.setText(decode(80, 87, -28252));
                            filterView.setVisibility(View.VISIBLE);

                            if (albumAdapter != null) {
                                albumAdapter.clear();
                                albumAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
        }

        //网格设置 选择更新
        detailsGrid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View convertView,
                                       int position, long id) {
                // Keyboard or remote focus also sets selectedIndex, so the menu's delete acts on
                // the focused item even without a long press.
                selectedIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        //设置网格 长时点击 弹窗菜单
        detailsGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {
                // The menu opens only in album mode. Returning true consumes the long press, so
                // the short-click listener does not also fire for it.
                if (!isUserMode) {
                    selectedIndex = position;
                    showMenuPopup();
                }
                return true;
            }
        });

        //设置网格 短时按下
        detailsGrid.setOnItemClickListener(new AlbumClickListener());
    }

    /** A short press on the grid: launches an app, or opens an album's details screen. */
    public class AlbumClickListener implements AdapterView.OnItemClickListener {
        /**
         * Holds the analytics event keys and names, the preference key for the player choice, and
         * the three intent extra names used by open.
         */
        private static final short[] encoded = {-30719, -30681, -30671, -30682, -30699, -30684, -30684, -30694, -30667, -30663,
                -30671, -32122, -32096, -32074, -32095, -32125, -32078, -32080, -32072, -32099, -32078, -32066,
                -32074, -28864, -28858, -28848, -28857, -28854, -28844, -28859, -28859, -28854, -28837, -28844,
                -28840, -28848, -26251, -26263, -26268, -26244, -26278, -26254, -26260, -26261, -26271, -26262,
                -26254, -22354, -22345, -22340, -22356, -22367, -22360, -22339, -20601, -20578, -20587, -20606,
                -20603, -20592, -20603, -20588, -25311, -25302, -25289, -25285, -25309, -25306, -25311, -25308};

        /**
         * Static, like the table it reads, so the static open method can use it without an outer
         * instance.
         */
        private static String decode(int start, int end, int key) {
            char[] chars = new char[end - start];
            for (int i = 0; i < end - start; i++) {
                chars[i] = (char) (encoded[start + i] ^ key);
            }
            return new String(chars);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // In user mode the clicked row is taken to be an app: its hidden packflag text gives
            // the package to launch, and its title and package are sent to MobclickAgent as event
            // values.
            if (isUserMode) {
                String packFlag = ((TextView) view.findViewById(R.id.packflag)).getText().toString();
                String title = ((TextView) view.findViewById(R.id.app_title)).getText().toString();
                Intent intent = getPackageManager().getLaunchIntentForPackage(packFlag);
                startActivity(intent);

                //统计应用启动数据
                Map<String, String> appStartValue = new HashMap<String, String>();
                appStartValue.put(decode(0, 11, -30636), title);
                appStartValue.put(decode(11, 23, -32045), packFlag);
                MobclickAgent.onEvent(UserActivity.this, decode(23, 36, -28907), appStartValue);

            } else {
                // In album mode the position indexes albums, which the grid shows in the same
                // order, so the list must stay aligned with the adapter.
                open(context, albums.get(position));
            }
        }

        /** Opens the details screen that the play setting picks for the album's video. */
        public static void open(Context context, Album album) {
            Intent intent = new Intent();
            // A stored play setting of 0, or no stored value, picks NewVodDetailsActivity; any
            // other value picks VodDetailsActivity.
            int playerStyle = MyApplication.getPreferences().getInt(decode(36, 47, -26363), 0);
            if (playerStyle == 0) {
                intent.setClass(context, NewVodDetailsActivity.class);
            } else {
                intent.setClass(context, VodDetailsActivity.class);
            }
            // The album's type, state and next link are passed as three extras; the chosen details
            // screen reads them under those keys.
            intent.putExtra(decode(47, 54, -22312), album.getAlbumType());
            intent.putExtra(decode(54, 62, -20495), album.getAlbumState());

            intent.putExtra(decode(62, 70, -25265), album.getNextLink());

            context.startActivity(intent);
        }
    }

    //菜单 适配器类
    class MenuAdapter extends BaseAdapter {
        /**
         * Lists the menu texts that showMenuPopup supplies. The row position doubles as the item
         * ID, which the item listener switches on.
         */
        private final Context context;
        ArrayList<String> items;

        public MenuAdapter(Context context, ArrayList<String> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call, and convertView is not reused; this costs little
            // for the two-item menu.
            View itemView = LayoutInflater.from(context).inflate(R.layout.mv_controler_menu_item, null);
            TextView itemTextView = (TextView) itemView.findViewById(R.id.tv_menu_item);
            itemTextView.setText(this.items.get(position));
            return itemView;
        }
    }

    //回调
    public interface CredentialsCallback extends LoginDialogs.CredentialsCallback {
        /**
         * Narrows LoginDialogs.CredentialsCallback so the anonymous callbacks in showLoginDialog
         * can be declared against this type.
         */
        void onCredentials(String email, String newPassword);
    }

    //按键处理
    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handled here, before any focused view sees the key, so MENU and BACK act regardless of
        // focus.
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            // MENU acts only on key-down, so one press opens the popup or AppManageActivity once
            // rather than twice.
            case KeyEvent.KEYCODE_MENU:
                //弹菜单
                if (event.getAction() != KeyEvent.ACTION_DOWN) break;
                if (!isUserMode) {
                    showMenuPopup();
                } else {
                    openActivity(AppManageActivity.class);
                }


                break;
            // BACK dismisses the popup on both key-down and key-up. The event still reaches super,
            // so the activity's normal back handling follows.
            case KeyEvent.KEYCODE_BACK:
                //取消弹菜单
                dismissMenu();
                break;
        }
        return super.dispatchKeyEvent(event);
    }


//--------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the guard passes and bindListeners runs, because findViews
        // looks up views in it.
        super.onCreate(savedInstanceState);
        ApkEditorLoader.load(this);
        setContentView(R.layout.activity_member);
        ApkEditorLoader.load(this);

        if (SecurityChecker.isTampered(this)){ android.os.Process.killProcess(android.os.Process.myPid());}
        // The process ends at once when a debugger, root, an emulator or hooking is detected;
        // otherwise setup runs.
        if (AppInitializer.isDebuggerAttached() || AppInitializer.isRooted() || AppInitializer.isEmulator() || AppInitializer.isHooked()){android.os.Process.killProcess(android.os.Process.myPid());
        }else {
            SecurityChecker.verifyAppName(getString(R.string.app_name));
            AppInitializer.init();
            findViewById(R.id.member).setBackgroundResource(R.drawable.video_details_bg);
            // The DAOs are created before bindListeners, because the grid and menu handlers use
            // albumDao.
            albumDao = new AlbumDao(this);
            readHelper = new AppStore(this);
            bindListeners();
            // Runs after findViews has bound the text views, so the signed-in state shows as soon
            // as the page opens.
            refreshUserName();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every queued message, so toasts, text updates and the VipActivity
        // launch queued by late network callbacks never reach a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    //暂停
    @Override
    protected void onPause() {
        super.onPause();
        // Repeats onCreate's environment check on every pause and only then ends the analytics
        // page.
        if (SecurityChecker.isTampered(this)){ android.os.Process.killProcess(android.os.Process.myPid());}
        if (AppInitializer.isDebuggerAttached() || AppInitializer.isRooted() || AppInitializer.isEmulator() || AppInitializer.isHooked()) {android.os.Process.killProcess(android.os.Process.myPid());
        }else {
            SecurityChecker.verifyAppName(getString(R.string.app_name));
            AppInitializer.init();
            //友盟 统计
            MobclickAgent.onPageEnd(decode(366, 378, -9932));
            MobclickAgent.onPause(this);
        }
    }

    //恢复
    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the environment check each time the page returns to the front, before the
        // analytics page starts.
        if (SecurityChecker.isTampered(this)){ android.os.Process.killProcess(android.os.Process.myPid());}
        if (AppInitializer.isDebuggerAttached() || AppInitializer.isRooted() || AppInitializer.isEmulator() || AppInitializer.isHooked()) {android.os.Process.killProcess(android.os.Process.myPid());
        }else {
            SecurityChecker.verifyAppName(getString(R.string.app_name));
            AppInitializer.init();
            //友盟 统计
            MobclickAgent.onPageStart(decode(378, 390, -29502));
            MobclickAgent.onResume(this);
        }
    }

    //启动
    @Override
    protected void onStart() {
        super.onStart();
    }

    //找到视图
    protected void findViews() {
        // Binds all view fields. It must run before initViews and refreshUserName, which use them
        // without null checks.
        SecurityChecker.verifyAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)){ android.os.Process.killProcess(android.os.Process.myPid());}
        AppInitializer.init();

        userNameView = (TextView) findViewById(R.id.tv_user_name);
        radioGroup = (RadioGroup) findViewById(R.id.rg_member);
        alertButton = (RadioButton) findViewById(R.id.rb_user_alert);
        appButton = (RadioButton) findViewById(R.id.rb_user_app);

        detailsGrid = (GridView) findViewById(R.id.user_type_details_grid);
        // A ColorDrawable of 0 is fully transparent, which hides the grid's default selection
        // highlight.
        detailsGrid.setSelector(new ColorDrawable(0));
        detailsLayout = (LinearLayout) findViewById(R.id.user_type_details);
        // 没有数据提示
        noDataView = (TextView) findViewById(R.id.tv_no_data);
        filterView = (TextView) findViewById(R.id.filter_content);
    }

    //约束 监听
    protected void bindListeners() {
        // The order matters: popup first, then views, then listeners, as explained on each method.
        initAll();
        findViews();
        initViews();
    }

}

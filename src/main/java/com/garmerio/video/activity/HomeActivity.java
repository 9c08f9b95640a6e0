package com.garmerio.video.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.security.AppInitializer;
import app.security.SecurityChecker;
import app.ui.adapter.TitleAdapter;
import app.text.codec2.AesUtil;
import app.text.codec2.ApiUrls;
import app.text.codec2.BitmapCache;
import app.text.codec2.DeviceUtils;
import app.text.codec2.HashUtils;
import app.text.codec2.ImageUtils;
import app.text.codec2.ToastUtils;

import androidx.core.view.ViewCompat;

import com.google.gson.Gson;
import com.brasarel.project.ApkEditorLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.umeng.analytics.MobclickAgent;
import com.garmerio.video.application.MyApplication;
import com.garmerio.video.domain.Recommend;
import com.garmerio.video.domain.RecommendInfo;
import com.garmerio.video.domain.Topic;
import com.garmerio.video.domain.TopicInfo;
import com.garmerio.video.view.AlwaysMarqueeTextView;
import com.garmerio.video.view.LoadingDialog;
import com.garmerio.video.view.LoginDialogs;
import com.garmerio.video.view.dialog.DialogBuilder;
import com.garmerio.video.vip.VipActivity;
import com.garmerio.video.vod.detail.NewVodDetailsActivity;
import com.garmerio.video.vod.detail.VodDetailsActivity;
import com.garmerio.video.vod.domain.VodTypeBean;
import com.garmerio.video.vod.search.SearchActivity;
import com.garmerio.video.vod.type.VodTypeActivity;

import app.strings.cipher.StringCallback;
import app.codec5.HttpClient;
import app.net.http.model.Progress;
import app.net.http.model.Response;
import app.net.http.request.FileCallback;
import app.net.http.request.GetRequest;
import app.text.io.PostRequest;
import app.text.parse.RequestParams;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import jinri.player.cn.R;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity implements View.OnClickListener, TitleAdapter.TitleSelectListener {
    public List<PackageInfo> installedPackages;

    private final String tag = decodeString(0, 12, 5761);
    private FrameLayout[] recommendFrames;
    private RoundedImageView[] recommendImages;
    private TextView[] recommendTitles;
    private final Handler uiHandler = new Handler();

    private FrameLayout[] topicFrames;

    private RoundedImageView[] topicImages;

    private TextView[] topicTitles;

    private AlwaysMarqueeTextView noticeText;
    private TextView timeText;
    private TextView colonText;
    private ImageView smLogo;
    private LinearLayout appNameLayout;
    private LinearLayout topicLayout;
    private TextView appNameText;
    private RecyclerView titleRecycler;
    private TitleAdapter titleAdapter;
    private ImageView netStateIcon;
    private LinearLayout bgLayout;
    private LinearLayout otherButton;
    private LinearLayout accountButton;
    private LinearLayout aboutButton;
    private LinearLayout playSettingButton;
    private LinearLayout clearButton;
    private LinearLayout historyButton;
    private LinearLayout searchButton;

    private BitmapCache imageCache;
    private DisplayImageOptions imageOptions;
    private int mode;
    private int responseCode;
    private String updateNotes;
    private String updateUrl;
    private boolean installing;
    private LoadingDialog progressDialog;
    private String account;
    private String password;
    private String popupImageUrl;
    @SuppressLint("HandlerLeak")
    final Handler messageHandler = new Handler() {
        private static short[] decodeTable = {-7568, 15521, 12964, 14462, 15904, 8576, -6936, 13905, 6445, 12291,
                28535, 7025, 3421, 6225, 7322, 7727, -4563, 9771, 10729, 7366, -727, 9208, 4633, 11209, 2062, -6890,
                -1056, -2267, 9401, 11595, -3596, 12069, 10004, 1235, -6673, 15166, 9924, 13201, 16353, 13681, -6906,
                -6332, 3971, 12708, 7928, 14294, 3571, -6028, 13989, 14496, -4615, 7379, 4218, 219, 12200, 7340, -4022,
                -31575, -4014, -1039, 1886, 4, 4003, 12285, 8865, 4003, 882, 1388, -5691, 285, -26354, -4619, -2097,
                12845, -4676, 16133, 10471, 13768, 14155, 5417, 12942, -5139, 4915, 12394, 12042, 8724, 5417, 4919,
                15971, 2595, -28840, 10379, -5635, 116, 816, 16305, -5211, -26239, 14089, 4930, -14945, -14371, 18479,
                18474, 18474, 18519, -18666, -13840, 6834, 9759, 15388, 10762, 6789, -18661, 8160, 8836, 10809, -467,
                -1809, 11181, 3966, 9808, 8244, -3040, -31223, -5092, -3350, 260, -31201, 5906, -2257, 889, 13302,
                13304, 13298, 20235, -15152, 9061, 9094, 11575, 7608};

        private static String decodeString(int start, int end, int key) {
            char[] chars = new char[end - start];
            for (int i = 0; i < end - start; i++) {
                chars[i] = (char) (decodeTable[start + i] ^ key);
            }
            return new String(chars);
        }

        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case 0:
                    showNoticeDialog(context, popupImageUrl);
                    break;
                case 1:
                    ToastUtils.showToast(context, decodeString(133,141, 20263), R.drawable.toast_err);
                    break;
                case 2:
                    ToastUtils.showToast(context, account + decodeString(129,133, 24937), R.drawable.toast_smile);
                    break;
                case 3:
                    ToastUtils.showToast(context, decodeString(118,129, 30981) + responseCode, R.drawable.toast_err);
                    break;
                case 4:
                    showUpdateDialog(updateNotes, updateUrl);
                    break;
                case 5:
                    ToastUtils.showResToast(context, R.string.is_loading);
                case 6:
                    if(account != null) {
                        autoLogin(account, password);
                    }
                    break;
                case 7:
                    ToastUtils.showToast(context, decodeString(114,118, 29448), R.drawable.toast_err);
                    break;
                case 8:
                    onUserInfoError();
                    break;
                case 9:
                    ToastUtils.showToast(context, decodeString(98,114, 18458), R.drawable.toast_smile);
                    break;
                case 10:
                    ToastUtils.showToast(context, decodeString(91,98, 26240), R.drawable.toast_err);
                    break;

                case 11:
                    ToastUtils.showToast(context, decodeString(84,91, 28761), R.drawable.toast_err);
                    break;
                case 12:
                    ToastUtils.showToast(context, decodeString(66,84, 26114), R.drawable.toast_err);
                    break;
                case 13:
                    ToastUtils.showToast(context, decodeString(53,66, 31653), R.drawable.toast_err);
                    break;
                case 15:
                    ToastUtils.showToast(context, decodeString(47,53, 25938), R.drawable.toast_err);
                    break;
                case 16:
                    ToastUtils.showToast(context, decodeString(39,47, 26755), R.drawable.toast_err);
                    break;
                case 17:
                    ToastUtils.showToast(context, decodeString(34,39, 26825), R.drawable.toast_err);
                    break;
                case 18:
                    ToastUtils.showToast(context, decodeString(27,34, 31954), R.drawable.toast_err);
                    break;
                case 19:
                    ToastUtils.showToast(context, decodeString(20,27, 28687), R.drawable.toast_err);
                    break;
                case 20:
                    ToastUtils.showToast(context, decodeString(11,20, 31705), R.drawable.toast_err);
                    startActivity(new Intent(context, VipActivity.class));
                    break;
                case 21:
                    ToastUtils.showToast(context, decodeString(0,11, 28502), R.drawable.toast_err);
                    break;
            }
        }
    };

    private void login(String loginUrl, String data, String sign) {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        RequestParams params = new RequestParams();
        params.put(decodeString(12,16, 470), data);
        params.put(decodeString(16,20, 5150), sign);
        ((PostRequest) HttpClient.post(loginUrl).params(params)).execute(new StringCallback() {
            private static short[] decodeTable = {8883, 8891, 8887, 8895, 8890, 5302, 5289, 5296, 1669, 1673, 1666,
                    1667, 7156, 7141, 7090, 7149, 7139, 7167, 8446, 8416, 8436, 7737, 7742, 7734, 7743, 1771, 1776,
                    1780, 1786, 1777, 6444, 6435, 6447, 6439, -27747, 21102, 21246, 28901, 31565, 18505, 18195, -7355,
                    -25648, 23075, 23219, 30888, 29440, 16388, 20318, 5160, 4566, 4544, 4567, 4563, 4544, 4567, 4602,
                    4544, 4552, 4548, 4556, 4553, 4561, 4556, 4565, 1346, 1354, 1350, 1358, 1355, 1400, 1363, 1358,
                    1367, 9878, 9869, 9876, 9876, 5708, 5706, 5724, 5707, 5751, 5720, 5716, 5724, 9620, 9605, 9623,
                    9623, 9651, 9611, 9622, 9600, 7344, 7352, 7354, 7357, 7349, 7356};

            private static String decodeString(int start, int end, int key) {
                char[] chars = new char[end - start];
                for (int i = 0; i < end - start; i++) {
                    chars[i] = (char) (decodeTable[start + i] ^ key);
                }
                return new String(chars);
            }

            @Override
            public void onError(Response<String> response) {
                messageHandler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(Response<String> response) {
                String decodeField = decodeString(0,5, 8918);
                String tokenField;
                String jsonString = response.body();
                if (jsonString == null) return;
                try {
                    JSONObject root = new JSONObject(jsonString);
                    responseCode = root.optInt(decodeString(8,12, 1766));
                    if (responseCode == 200) {

                        String jsonToDecrypt = root.optString(decodeString(18,21, 8339));
                        String jsonStr = ToastUtils.decode(
                                AesUtil.decrypt(jsonToDecrypt, sp.getString(decodeString(12,18, 7046), ""))
                        );
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        JSONObject result = new JSONObject(jsonObject.getString(decodeString(21,25, 7760)));
                        String userId = jsonObject.getString(decodeString(25,30, 1695));
                        tokenField = result.getString(decodeString(5,8, 5312));
                        String systemTip = result.getString(decodeString(30,34, 6466));
                        if(TextUtils.isEmpty(systemTip)
                                || systemTip.equals(decodeString(34,42, 7236))
                                || systemTip.equals(decodeString(42,50, 5129))) {
                            logVisit(HomeActivity.this.account, userId);
                        }
                        if (result.has(decodeField)) {
                            final String tip = result.getString(decodeField);
                            if(sp.getInt(decodeString(50,65, 4517), 0) == 1
                                    && (sp.getInt(HomeActivity.this.account + decodeString(65,74, 1319), 0) == 0
                                    && (TextUtils.isEmpty(tip) || tip.equals(decodeString(74,78, 9976))))) {
                                LoginDialogs.show(context, HomeActivity.this.account);
                            }
                        }
                        messageHandler.sendEmptyMessage(2);
                        sp.edit()
                            .putString(decodeString(78,86, 5689), HomeActivity.this.account)
                            .putString(decodeString(86,94, 9700), HomeActivity.this.password)
                            .putString(decodeString(94,100, 7379), userId)
                            .putString(decodeString(5,8, 5312), tokenField)
                        .apply();
                    } else {
                        clearLoginInfo();
                        String jsonToDecrypt = root.optString(decodeString(18,21, 8339));
                        String key = sp.getString(decodeString(12,18, 7046), "");
                        String plainText = AesUtil.decrypt(jsonToDecrypt, key);
                        ToastUtils.showToast(context, ToastUtils.decode(plainText), R.drawable.toast_err);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void applyBackground(String bgUrl) {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        if (bgUrl == null) return;
        if (context.getFilesDir().exists()) {
            Bitmap bitmap;
            String bgChecked = sp.getString(decodeString(20,29, 3654), decodeString(29,30, 294));
            if (decodeString(30,31, 5198).equals(bgChecked)) {
                String keySuffix = decodeString(32,37, 5593);
                bitmap = imageCache.get(context.getFilesDir().getAbsolutePath()
                        + decodeString(31,32, 3418) + bgUrl + keySuffix);
                if (bitmap == null) {
                    try {
                        bitmap = imageCache.get(context.getFilesDir().getAbsolutePath() + decodeString(31,32, 3418) + bgUrl);
                        if (bitmap == null) {
                            bitmap = BitmapFactory.decodeFile(context.getFilesDir().getAbsolutePath() + decodeString(31,32, 3418) + bgUrl);
                            imageCache.put(context.getFilesDir().getAbsolutePath() + decodeString(31,32, 3418) + bgUrl, bitmap);
                        }
                        bitmap = ImageUtils.blur(bitmap, 7, false);
                        imageCache.put(context.getFilesDir().getAbsolutePath() + decodeString(31,32, 3418) + bgUrl + keySuffix, bitmap);
                        bgLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
                    } catch (OutOfMemoryError oom) {
                        imageCache.clear();
                        bitmap = imageCache.get(context.getFilesDir().getAbsolutePath() + decodeString(31,32, 3418) + bgUrl);
                        if (bitmap == null) {
                            bitmap = BitmapFactory.decodeFile(context.getFilesDir().getAbsolutePath() + decodeString(31,32, 3418) + bgUrl);
                            imageCache.put(context.getFilesDir().getAbsolutePath() + decodeString(31,32, 3418) + bgUrl, bitmap);
                        }
                        bitmap = ImageUtils.blur(bitmap, 7, false);
                        imageCache.put(context.getFilesDir().getAbsolutePath() + decodeString(31,32, 3418) + bgUrl + keySuffix, bitmap);
                        bgLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
                    }
                } else {
                    bgLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
                }
            } else {
                bitmap = imageCache.get(context.getFilesDir().getAbsolutePath() + decodeString(31,32, 3418) + bgUrl);
                if (bitmap == null) {
                    try {
                        bitmap = BitmapFactory.decodeFile(context.getFilesDir().getAbsolutePath() + decodeString(31,32, 3418) + bgUrl);
                        imageCache.put(context.getFilesDir().getAbsolutePath() + decodeString(31,32, 3418) + bgUrl, bitmap);
                        bgLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
                    } catch (OutOfMemoryError oom) {
                        imageCache.clear();
                        bitmap = BitmapFactory.decodeFile(context.getFilesDir().getAbsolutePath() + decodeString(31,32, 3418) + bgUrl);
                        imageCache.put(context.getFilesDir().getAbsolutePath() + decodeString(31,32, 3418) + bgUrl, bitmap);
                        bgLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
                    }
                } else {
                    bgLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
                }
            }
        }
    }

    private void checkVersion() {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        ((GetRequest) HttpClient.get(ApiUrls.HOST + sp
                .getString(decodeString(37,42, 5856), "") + decodeString(42,50, 11382))
                .tag(decodeString(50,61, 483)))
        .execute(new StringCallback() {
            private static short[] decodeTable = {2597, 2647, 4797, 4785, 4794, 4795, 8402, 8396, 8408, 2603, 2618,
                    2669, 2610, 2620, 2592, 4929, 4944, 4944, 4991, 4930, 4930, 2806, 2791, 2791, 2760, 2809, 2788,
                    2815, 2808, 2784, 9509, 9524, 9524, 9499, 9514, 9521, 9526, 9512};

            private static String decodeString(int start, int end, int key) {
                char[] chars = new char[end - start];
                for (int i = 0; i < end - start; i++) {
                    chars[i] = (char) (decodeTable[start + i] ^ key);
                }
                return new String(chars);
            }

            @Override
            public void onError(Response<String> response) {
                messageHandler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(Response<String> response) {
                String versionSeparator = decodeString(0,2, 2681);
                String jsonString = response.body();
                if (response.code() != 200) {
                    return;
                }
                if (jsonString == null) return;
                try {
                    JSONObject root = new JSONObject(jsonString);
                    responseCode = root.optInt(decodeString(2,6, 4830));
                    final String jsonToDecrypt = root.optString(decodeString(6,9, 8383));
                    final String key = sp.getString(decodeString(9,15, 2649), "");
                    final String plainText = ToastUtils.decode(AesUtil.decrypt(jsonToDecrypt, key));
                    JSONObject jsonObject = new JSONObject(plainText);
                    final String version = jsonObject.optString(decodeString(15,21, 4896));
                    updateNotes = jsonObject.optString(decodeString(21,30, 2711));
                    updateUrl = jsonObject.optString(decodeString(30,38, 9540));
                    int currentVersion = Integer.parseInt(ToastUtils.getVersionName(context).replaceAll(versionSeparator, ""));
                    if (!TextUtils.isEmpty(version) && currentVersion < Integer.parseInt(version.replaceAll(versionSeparator, ""))) {
                        messageHandler.sendEmptyMessage(4);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void downloadUpdate() {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        if (installing) {
            if (progressDialog != null) {
                progressDialog.show();
            }
            return;
        }

        progressDialog = new LoadingDialog(context);
        progressDialog.setMaxProgress(100);
        progressDialog.setTitleText(decodeString(61,65, 528));
        progressDialog.setMessageText(decodeString(65,74, 10255));
        progressDialog.show();

        HttpClient.get(updateUrl)
                .execute(new FileCallback(MyApplication.downloadPath, decodeString(74,87, 10387)) {
                    private static short[] decodeTable = {23535, -30557, 24306, 30030, 23561, -28859, 22804, 29352,
                            -28544, -29183, 26067, 22656, 24746, 28773, 24805, 26896, 24771, -28208, -1908, -29577,
                            21563, -29634, 30958, 18861, 22656, 21423, 24771, -28208, 20694, -30509, 31747, 23474,
                            26092};

                    private static String decodeString(int start, int end, int key) {
                        char[] chars = new char[end - start];
                        for (int i = 0; i < end - start; i++) {
                            chars[i] = (char) (decodeTable[start + i] ^ key);
                        }
                        return new String(chars);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        messageHandler.sendEmptyMessage(10);
                        installing = false;
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (!getPackageManager().canRequestPackageInstalls()) {
                                new AlertDialog.Builder(HomeActivity.this)
                                        .setTitle(decodeString(0,4, 102))
                                        .setMessage(decodeString(4,28, 1920))
                                        .setPositiveButton(decodeString(28,31, 877), new DialogInterface.OnClickListener() {
                                            private static short[] decodeTable = {-27860, -27869, -27863, -27841,
                                                    -27870, -27868, -27863, -27805, -27842, -27864, -27847, -27847,
                                                    -27868, -27869, -27862, -27842, -27805, -27904, -27892, -27901,
                                                    -27892, -27894, -27896, -27886, -27880, -27901, -27898, -27901,
                                                    -27902, -27878, -27901, -27886, -27892, -27875, -27875, -27886,
                                                    -27874, -27902, -27880, -27873, -27890, -27896, -27874, -25592,
                                                    -25575, -25573, -25581, -25575, -25569, -25571, -25534};

                                            private static String decodeString(int start, int end, int key) {
                                                char[] chars = new char[end - start];
                                                for (int i = 0; i < end - start; i++) {
                                                    chars[i] = (char) (decodeTable[start + i] ^ key);
                                                }
                                                return new String(chars);
                                            }

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(decodeString(0,43, -27827));
                                                intent.setData(Uri.parse(decodeString(43,51, -25480) + getPackageName()));
                                                startActivityForResult(intent, 100);
                                            }
                                        })
                                        .setNegativeButton(decodeString(31,33, 2148), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                installApk(response.body());
                                            }
                                        })
                                        .create()
                                        .show();
                                return;
                            }
                        }
                        installing = false;
                        installApk(response.body());
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        installing = true;
                        progressDialog.updateProgress((int)(progress.fraction * 100.0F));
                    }
                });

    }

    private void showNotice() {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        final String noticeContent = sp.getString(decodeString(87,94, 454), null);
        if (!TextUtils.isEmpty(noticeContent)) {
            noticeText.setText(noticeContent);
            noticeText.setMarqueeRepeatLimit(-1);
            noticeText.startMarquee();
        }
    }

    private void checkLoginState(String statusUrl, String signParam, String timeSignParam) {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        RequestParams params = new RequestParams();
        params.put(decodeString(94,98, 6299), signParam);
        params.put(decodeString(98,102, 8030), timeSignParam);
        ((PostRequest) HttpClient.post(statusUrl).params(params)).execute(new StringCallback() {
            private static short[] decodeTable = {6913, 6925, 6918, 6919, 4075, 4077, 4091, 4076, 4048, 4095, 4083,
                    4091, 9864, 9881, 9867, 9867, 9903, 9879, 9866, 9884, 6462, 6454, 6452, 6451, 6459, 6450};

            private static String decodeString(int start, int end, int key) {
                char[] chars = new char[end - start];
                for (int i = 0; i < end - start; i++) {
                    chars[i] = (char) (decodeTable[start + i] ^ key);
                }
                return new String(chars);
            }

            @Override
            public void onError(Response<String> response) {
                messageHandler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(Response<String> response) {
                String jsonString = response.body();
                if (jsonString == null) return;
                try {
                    JSONObject root = new JSONObject(jsonString);
                    int code = root.optInt(decodeString(0,4, 7010));
                    if (code == 200) {
                        if (mode != 1 && mode == 0) {
                            pendingPage = 0;
                            messageHandler.sendEmptyMessage(20);
                        }
                    } else if (code == 127) {
                        messageHandler.sendEmptyMessage(21);
                        sp.edit()
                                .putString(decodeString(4,12, 3998), null)
                                .putString(decodeString(12,20, 9976), null)
                                .putString(decodeString(20,26, 6493), null)
                            .apply();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void reportDevice() {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        String devId = DeviceUtils.getDeviceId();
        ((PostRequest) HttpClient
                .post(sp.getString(decodeString(102,107, 110), "")
                        + decodeString(107,116, 2532)
                        + sp.getString(decodeString(116,120, 1821), "")
                        + decodeString(120,134, 8123)
                        + ToastUtils.sign(context, devId)
                        + decodeString(134,143, 1240) + devId)
                .tag(decodeString(143,153, 5241)))
        .execute(new StringCallback() {
            private static short[] decodeTable = {2564, 2562, 2580, 2580, 2578, 2564, 2564};

            private static String decodeString(int start, int end, int key) {
                char[] chars = new char[end - start];
                for (int i = 0; i < end - start; i++) {
                    chars[i] = (char) (decodeTable[start + i] ^ key);
                }
                return new String(chars);
            }

            @Override
            public void onError(Response<String> response) {
                messageHandler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(Response<String> response) {
                String jsonString = response.body();
                if (jsonString != null) {
                    try {
                        if (response.code() == 200 && response.body() != null) {
                            // the result of the comparison is not used
                            SecurityChecker.unpack(response.body()).equals(decodeString(0,7, 2679));
                        }
                    } catch (Exception e) {
                        messageHandler.sendEmptyMessage(1);
                    }
                }
            }
        });
    }

    private void initData() {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        account = sp.getString(decodeString(153,161, 3566), null);
        password = sp.getString(decodeString(161,169, 3269), null);
        checkVersion();
        if (account != null) autoLogin(account, password);
        showNotice();
        loadPopup();
        loadVodTypes();
        loadRecommend();
        loadTopics();
        loadUserInfo();
    }

    private void loadPopup() {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        popupImageUrl = sp.getString(decodeString(169,175, 7979), null);
        if (!TextUtils.isEmpty(popupImageUrl)) {
            messageHandler.sendEmptyMessage(0);
        }
    }

    private void clearLoginInfo() {
        sp.edit()
                .putString(decodeString(175,183, 9064), null)
                .putString(decodeString(183,191, 4039), null)
                .putString(decodeString(191,197, 631), null)
                .putString(decodeString(197,200, 5078), null)
        .apply();
    }
    private void installApk(File apkFile) {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        try {
            String[] cmd = new String[]{decodeString(200,205, 6977),
                    decodeString(205,208, 7490), apkFile.getPath()};
            Runtime.getRuntime().exec(cmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(decodeString(208,234, 236));
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(
                this, getPackageName() + decodeString(234,247, 4824), apkFile)
                : Uri.fromFile(apkFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, decodeString(247,286, 7068));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void showUpdateDialog(String notes, String url) {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        DialogBuilder builder = new DialogBuilder(context, false);
        builder.setTitle(decodeString(286,290, 1265));
        String noticeString = "";
        String[] split = notes.split(decodeString(290,291, 6266));
        for (int i = 0; i < split.length; i++) {
            if (i == split.length - 1) {
                noticeString = noticeString + split[i];
            } else {
                noticeString = noticeString + split[i] + decodeString(291,292, 2632);
            }
        }
        builder.setMessage(noticeString);
        DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
            private static short[] decodeTable = {-1878, -15135, -8766, 7348, -27675, 6206, -5692, -14393, -26421,
                    -26428, -26418, -26408, -26427, -26429, -26418, -26492, -26406, -26417, -26408, -26425, -26429,
                    -26407, -26407, -26429, -26427, -26428, -26492, -26371, -26376, -26397, -26370, -26385, -26379,
                    -26385, -26382, -26370, -26385, -26376, -26396, -26389, -26394, -26379, -26375, -26370, -26395,
                    -26376, -26389, -26387, -26385};

            private static String decodeString(int start, int end, int key) {
                char[] chars = new char[end - start];
                for (int i = 0; i < end - start; i++) {
                    chars[i] = (char) (decodeTable[start + i] ^ key);
                }
                return new String(chars);
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                ToastUtils.showToast(context, decodeString(0,8, -27703), R.drawable.toast_smile);
                if (ContextCompat.checkSelfPermission(context, decodeString(8,49, -26454))
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(HomeActivity.this,
                            new String[]{
                                    decodeString(8,49, -26454)},
                            1);
                } else {
                    downloadUpdate();
                }
                dialog.dismiss();
            }
        };
        builder.setConfirmButton(decodeString(292,301, 2486), confirmListener);
        builder.create().show();


    }

    private void logVisit(String loginAccount, String userId) {
        String nickname = sp.getString(decodeString(301,311, 1407), null);
        String displayName = TextUtils.isEmpty(nickname) ? loginAccount : nickname;
        String thirdKey = decodeString(311,317, 1708) + userId + decodeString(317,323, 7601)
                + displayName + decodeString(323,326, 6434) + DeviceUtils.getDeviceId();
        String encrypted = AesUtil.encrypt(thirdKey, sp.getString(decodeString(326,332, 1677), ""));
        String signature = HashUtils.hash(thirdKey + decodeString(332,333, 5817) + sp.getString(decodeString(333,339, 8160), ""));

        RequestParams params = new RequestParams();
        params.put(decodeString(339,343, 4604), encrypted);
        params.put(decodeString(343,347, 930), signature);

        ((PostRequest) HttpClient.post(ApiUrls.HOST + sp
                .getString(decodeString(347,352, 8455), "")
                + decodeString(352,367, 8538))
                .params(params)).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                messageHandler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(Response<String> response) {
                String jsonString = response.body();
                if (jsonString != null) {
                    try {
                        new JSONObject(jsonString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void loadRecommend() {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        final String deviceId = DeviceUtils.getDeviceId();
        ((GetRequest) HttpClient.get(ApiUrls.RECOMMEND_URL
                + decodeString(367,374, 2812)
                + ToastUtils.sign(context, deviceId) + decodeString(374,383, 5896) + deviceId)
                    .tag(decodeString(383,396, 7042)))
        .execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        messageHandler.sendEmptyMessage(1);
                    }
                });
            }

            @Override
            public void onSuccess(Response<String> response) {
                final String result = response.body();
                if(result != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            parseRecommend(result);

                        }
                    });
                }
            }
        });
    }

    private void parseRecommend(String result) {
        Recommend recommend = new Gson().fromJson(SecurityChecker.decrypt(result), Recommend.class);
        if(recommend != null) {
            try {
                if(recommend.getData() == this.recommendList) return;

                this.recommendList = recommend.getData();

                for(int i = 0; i < recommendList.size(); i++) {
                    this.recommendTitles[i].setText((this.recommendList.get(i)).getTjinfo());
                    String imageUrl = (this.recommendList.get(i)).getTjpicslideur();
                    if(TextUtils.isEmpty(imageUrl)) {
                        imageUrl = (this.recommendList.get(i)).getTjpicur();
                    }
                    loadRecommendImage(i, imageUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void parseVodTypes(String result) {
        VodTypeBean[] typesData = new Gson().fromJson(SecurityChecker.decrypt(result), VodTypeBean[].class);
        if(typesData != null && typesData.length > 0) {
            try {
                this.vodTypes = new ArrayList<>();
                Collections.addAll(this.vodTypes, typesData);
                this.titleAdapter.setData(this.vodTypes, this.selectedVodType, this.vodTypesLoaded);
                this.vodTypesLoaded = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void parseTopics(String result) {
        Topic topic = new Gson().fromJson(SecurityChecker.decrypt(result), Topic.class);
        if(topic != null) {
            try {
                if(topic.getData() == this.topicList) return;

                this.topicList = topic.getData();
                if(this.topicList != null && this.topicList.size() > 0) {
                    this.topicLayout.setVisibility(View.VISIBLE);
                    for(int i = 0; i < this.topicList.size(); i++) {
                        String imageUrl = (this.topicList.get(i)).getSmallpic();
                        this.topicTitles[i].setText((this.topicList.get(i)).getZtname());
                        if(imageUrl != null && !imageUrl.contains(decodeString(396,400, 7217))) {
                            loadTopicImage(i, imageUrl);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter(decodeString(400,436, 7760));
        registerReceiver(this.networkReceiver, filter);
    }

    private void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(decodeString(436,471, 10261));
        filter.addAction(decodeString(471,508, 10829));
        filter.addDataScheme(decodeString(508,515, 7086));
        registerReceiver(this.packageReceiver, filter);
    }

    private void registerBackgroundReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(decodeString(515,537, 834));
        registerReceiver(this.backgroundReceiver, filter);
    }

    private void refreshMode() {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        String plain = decodeString(537,543, 1327)
                + sp.getString(decodeString(543,549, 3215), null)
                + decodeString(549,552, 5241) + DeviceUtils.getDeviceId();
        String encrypted = AesUtil.encrypt(plain,
                sp.getString(decodeString(552,558, 6089), ""));
        String signature = HashUtils.hash(plain + decodeString(558,559, 10754)
                + sp.getString(decodeString(559,565, 11001), ""));

        final String loginUrl = ApiUrls.HOST + sp.getString(decodeString(565,570, 3937), "")
                + decodeString(570,581, 1759);
        SimpleDateFormat format = new SimpleDateFormat(decodeString(581,600, 2890));
        try {
            String cardName = sp.getString(decodeString(600,603, 11077), null);
            if(cardName != null && !cardName.isEmpty()) {
                Date loginDate = format.parse(
                        DeviceUtils.decrypt(cardName, ""));
                if (new Date().getTime() < loginDate.getTime()
                        || cardName.equals(decodeString(603,612, 6958))) {
                    mode = 1;

                } else {
                    mode = 0;
                    pendingPage = 0;

                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        checkLoginState(loginUrl, encrypted, signature);
    }

    private void autoLogin(String loginAccount, String loginPassword) {
        String plain = decodeString(612,620, 7602)
                + loginAccount + decodeString(620,630, 10290)
                + loginPassword + decodeString(630,640, 6173)
                + ToastUtils.getDeviceInfo(this) + decodeString(640,643, 2618)
                + DeviceUtils.getDeviceId();
        String encrypted = AesUtil.encrypt(plain,
                sp.getString(decodeString(663,669, 3154), "")
        );
        String signature = HashUtils.hash(plain + decodeString(669,670, 5210)
                + sp.getString(decodeString(670,676, 7208), ""));
        final String loginUrl = ApiUrls.HOST + sp.getString(decodeString(643,648, 3295), "")
                + decodeString(648,663, 11867);

        login(loginUrl, encrypted, signature);
    }

    private void loadRecommendImage(int index, String url) {
        if (!TextUtils.isEmpty(url)) {
            this.imageLoader.displayImage(url, this.recommendImages[index],
                    this.imageOptions);
        }
    }

    private void loadTopicImage(int index, String url) {
        if(!TextUtils.isEmpty(url)) {
            this.imageLoader.displayImage(url, this.topicImages[index], this.imageOptions);
        }
    }

    private void showNoticeDialog(Context context, String contentImgUrl) {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        Dialog dialog = new Dialog(context, R.style.notice_dialog);
        dialog.setContentView(R.layout.dialog);

        ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_notice);

        this.imageLoader.displayImage(contentImgUrl, imageView);

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = window.getAttributes();

        dialog.onWindowAttributesChanged(params);

        dialog.show();
    }
    private void loadVodTypes() {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        final String deviceId = DeviceUtils.getDeviceId();
        ((GetRequest) HttpClient.get(ApiUrls.TYPE_URL + decodeString(676,683, 5960)
                + ToastUtils.sign(context, deviceId) + decodeString(683,692, 4170) + deviceId)
                .tag(decodeString(692,700, 6499)))
        .execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        messageHandler.sendEmptyMessage(1);
                    }
                });
            }

            @Override
            public void onSuccess(Response<String> response) {
                final String result = response.body();
                if(result != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            parseVodTypes(result);
                        }
                    });
                }
            }
        });
    }
    private void loadTopics() {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        final String deviceId = DeviceUtils.getDeviceId();
        ((GetRequest) HttpClient.get(ApiUrls.TOPIC_URL + decodeString(700,707, 6193)
                + ToastUtils.sign(context, deviceId) + decodeString(707,716, 7816) + deviceId)
                .tag(decodeString(716,725, 10805)))
        .execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        messageHandler.sendEmptyMessage(1);
                    }
                });
            }

            @Override
            public void onSuccess(Response<String> response) {
                final String result = response.body();
                if(result != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            parseTopics(result);
                        }
                    });
                }
            }
        });
    }
    protected void initViews() {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        this.bgLayout = (LinearLayout)findViewById(R.id.ll_bg);
        this.topicLayout = (LinearLayout)findViewById(R.id.ll_ztroot);
        Bitmap bgBitmap = this.imageCache.get(String.valueOf(R.drawable.bg));
        if(bgBitmap == null) {
            bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
            this.imageCache.put(String.valueOf(R.drawable.bg), bgBitmap);
        }
        this.appNameText = (TextView)findViewById(R.id.appName);
        this.appNameText.setText(SecurityChecker.resolveName(""));
        this.appNameLayout = (LinearLayout)findViewById(R.id.llappName);
        this.smLogo = (ImageView)findViewById(R.id.sm_logo);
        String customLogo = sp.getString(decodeString(725,734, 7944), null);
        if(customLogo != null && !customLogo.equals("") && !TextUtils.isEmpty(customLogo) && customLogo.length() > 4) {
            this.appNameLayout.setVisibility(View.GONE);
            this.smLogo.setVisibility(View.VISIBLE);
            this.imageLoader.displayImage(customLogo, this.smLogo);
        } else {
            this.smLogo.setVisibility(View.GONE);
            this.appNameLayout.setVisibility(View.VISIBLE);
        }
        this.titleRecycler = (RecyclerView)findViewById(R.id.title_recycler_view);
        this.titleRecycler.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.titleRecycler.setHasFixedSize(true);
        this.titleAdapter = new TitleAdapter(context, this);
        this.titleRecycler.setAdapter(this.titleAdapter);

        this.searchButton = (LinearLayout)findViewById(R.id.tvSearch);
        this.historyButton = (LinearLayout)findViewById(R.id.tvHistory);

        this.bgLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), bgBitmap));
        this.timeText = (TextView)findViewById(R.id.tv_main_time);
        this.colonText = (TextView)findViewById(R.id.time_colon);
        this.netStateIcon = (ImageView)findViewById(R.id.iv_net_state);
        this.clearButton = (LinearLayout)findViewById(R.id.tv_clear);
        this.otherButton = (LinearLayout)findViewById(R.id.tv_other);
        this.aboutButton = (LinearLayout)findViewById(R.id.tv_about);
        this.playSettingButton = (LinearLayout)findViewById(R.id.tv_play_setting);
        this.accountButton = (LinearLayout)findViewById(R.id.tv_account);
        this.noticeText = (AlwaysMarqueeTextView)findViewById(R.id.gongaotext);
        this.recommendFrames[0] = (FrameLayout)findViewById(R.id.rec1);
        this.recommendFrames[1] = (FrameLayout)findViewById(R.id.rec2);
        this.recommendFrames[2] = (FrameLayout)findViewById(R.id.rec3);
        this.recommendFrames[3] = (FrameLayout)findViewById(R.id.rec4);
        this.recommendFrames[4] = (FrameLayout)findViewById(R.id.rec5);
        this.recommendFrames[5] = (FrameLayout)findViewById(R.id.rec6);
        this.recommendImages[0] = (RoundedImageView)findViewById(R.id.iv1);
        this.recommendImages[1] = (RoundedImageView)findViewById(R.id.iv2);
        this.recommendImages[2] = (RoundedImageView)findViewById(R.id.iv3);
        this.recommendImages[3] = (RoundedImageView)findViewById(R.id.iv4);
        this.recommendImages[4] = (RoundedImageView)findViewById(R.id.iv5);
        this.recommendImages[5] = (RoundedImageView)findViewById(R.id.iv6);
        this.recommendTitles[0] = (TextView)findViewById(R.id.tvname1);
        this.recommendTitles[1] = (TextView)findViewById(R.id.tvname2);
        this.recommendTitles[2] = (TextView)findViewById(R.id.tvname3);
        this.recommendTitles[3] = (TextView)findViewById(R.id.tvname4);
        this.recommendTitles[4] = (TextView)findViewById(R.id.tvname5);
        this.recommendTitles[5] = (TextView)findViewById(R.id.tvname6);
        this.topicFrames[0] = (FrameLayout)findViewById(R.id.ztre1);
        this.topicFrames[1] = (FrameLayout)findViewById(R.id.ztre2);
        this.topicFrames[2] = (FrameLayout)findViewById(R.id.ztre3);
        this.topicFrames[3] = (FrameLayout)findViewById(R.id.ztre4);
        this.topicFrames[4] = (FrameLayout)findViewById(R.id.ztre5);
        this.topicImages[0] = (RoundedImageView)findViewById(R.id.ztiv1);
        this.topicImages[1] = (RoundedImageView)findViewById(R.id.ztiv2);
        this.topicImages[2] = (RoundedImageView)findViewById(R.id.ztiv3);
        this.topicImages[3] = (RoundedImageView)findViewById(R.id.ztiv4);
        this.topicImages[4] = (RoundedImageView)findViewById(R.id.ztiv5);
        this.topicTitles[0] = (TextView)findViewById(R.id.zttv1);
        this.topicTitles[1] = (TextView)findViewById(R.id.zttv2);
        this.topicTitles[2] = (TextView)findViewById(R.id.zttv3);
        this.topicTitles[3] = (TextView)findViewById(R.id.zttv4);
        this.topicTitles[4] = (TextView)findViewById(R.id.zttv5);
    }

    public void onUserInfoError() {
    }

    public void loadUserInfo() {
        ((GetRequest) HttpClient.get(decodeString(800,854, 4778))
                .tag(decodeString(854,864, 5542)))
        .execute(new StringCallback() {
            private static short[] decodeTable = {6448, 6453, 6432, 6453, 9063, 9086, 8788, 8782, 8781, 979, 977,
                    972, 981, 264, 258, 287, 274, 869, 892, 877, 840, 840, 862, 841, 863, 863, 8273, 8306, 8318, 8316,
                    8297, 8308, 8306, 8307};

            private static String decodeString(int start, int end, int key) {
                char[] chars = new char[end - start];
                for (int i = 0; i < end - start; i++) {
                    chars[i] = (char) (decodeTable[start + i] ^ key);
                }
                return new String(chars);
            }

            @Override
            public void onError(Response<String> response) {
                messageHandler.sendEmptyMessage(8);
            }

            @Override
            public void onSuccess(Response<String> response) {
                String dataKey = decodeString(0,4, 6484);
                String jsonString = response.body();
                if(response.code() == 200 && jsonString != null) {
                    try {
                        JSONObject root = new JSONObject(jsonString);
                        String id = root.getString(decodeString(4,6, 8974));
                        String ya = root.getJSONObject(dataKey).getString(decodeString(6,9, 8765));
                        String yb = root.getJSONObject(dataKey).getString(decodeString(9,13, 931));
                        String yc = root.getJSONObject(dataKey).getString(decodeString(13,17, 363));
                        sp.edit()
                                .putString(decodeString(17,26, 812), id)
                                .putString(decodeString(26,34, 8221), yb + yc + ya)
                            .apply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    messageHandler.sendEmptyMessage(8);
                }
            }
        });
    }

    protected void initAll() {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        initArrays();
        initViews();
        bindListeners();
        registerNetworkReceiver();
        registerPackageReceiver();
        registerBackgroundReceiver();
    }

    protected void initArrays() {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        this.recommendFrames = new FrameLayout[6];
        this.recommendImages = new RoundedImageView[6];
        this.recommendTitles = new TextView[6];
        this.topicFrames = new FrameLayout[5];
        this.topicImages = new RoundedImageView[5];
        this.topicTitles = new TextView[5];
    }
    public void refreshInstalledPackages() {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();

        new Thread(new Runnable() {
            @Override
            public void run() {
                installedPackages = getPackageManager().getInstalledPackages(0);
            }
        }).start();
    }
    protected void bindListeners() {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        this.otherButton.setOnClickListener(this);
        this.accountButton.setOnClickListener(this);
        this.aboutButton.setOnClickListener(this);
        this.playSettingButton.setOnClickListener(this);
        this.clearButton.setOnClickListener(this);
        this.searchButton.setOnClickListener(this);
        this.historyButton.setOnClickListener(this);

        this.otherButton.setOnFocusChangeListener(this.recommendFocusListener);
        this.accountButton.setOnFocusChangeListener(this.recommendFocusListener);
        this.aboutButton.setOnFocusChangeListener(this.recommendFocusListener);
        this.playSettingButton.setOnFocusChangeListener(this.recommendFocusListener);
        this.clearButton.setOnFocusChangeListener(this.recommendFocusListener);
        this.searchButton.setOnFocusChangeListener(this.recommendFocusListener);
        this.historyButton.setOnFocusChangeListener(this.recommendFocusListener);
        for (FrameLayout frame : this.recommendFrames) {
            frame.setOnFocusChangeListener(this.recommendFocusListener);
        }
        for (FrameLayout frame : this.recommendFrames) {
            frame.setOnClickListener(this.itemClickListener);
        }
        for (FrameLayout frame : this.topicFrames) {
            frame.setOnFocusChangeListener(this.topicFocusListener);
        }
        for (FrameLayout frame : this.topicFrames) {
            frame.setOnClickListener(this.itemClickListener);
        }
        String bgUrl = sp.getString(decodeString(864,881, 6893), null);
        if(bgUrl != null && !"".equals(bgUrl)) {
            applyBackground(bgUrl);
        }
    }

    private final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshInstalledPackages();
        }
    };
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        private static short[] decodeTable = {30293, 30298, 30288, 30278, 30299, 30301, 30288, 30234, 30298, 30289,
                30272, 30234, 30295, 30299, 30298, 30298, 30234, 30327, 30331, 30330, 30330, 30321, 30327, 30304,
                30333, 30306, 30333, 30304, 30317, 30315, 30327, 30332, 30325, 30330, 30323, 30321, 24829, 24817,
                24816, 24816, 24827, 24829, 24810, 24823, 24808, 24823, 24810, 24807};

        private static String decodeString(int start, int end, int key) {
            char[] chars = new char[end - start];
            for (int i = 0; i < end - start; i++) {
                chars[i] = (char) (decodeTable[start + i] ^ key);
            }
            return new String(chars);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(decodeString(0, 36, 30260))) {
                ConnectivityManager connectivityManager = (ConnectivityManager) HomeActivity.this
                        .getSystemService(decodeString(36, 48, 24734));
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                    if (connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI) {
                        netStateIcon.setImageResource(R.drawable.hm_wifi);
                    } else if (connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE) {
                        netStateIcon.setImageResource(R.drawable.hm_mobile);
                    } else if (connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_ETHERNET) {
                        netStateIcon.setImageResource(R.drawable.hm_lan);
                    }
                } else {
                    netStateIcon.setImageResource(R.drawable.hm_wifi_no);
                }
            }
        }
    };
    private List<RecommendInfo> recommendList = null;
    private List<TopicInfo> topicList = null;
    private ArrayList<VodTypeBean> vodTypes;
    @Override
    public void onTitleFocused(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) titleRecycler.getLayoutManager();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        int middle = (firstVisible + lastVisible) / 2;
        if (position < middle) {
            if (position <= 0) {
                titleRecycler.smoothScrollToPosition(position);
            } else {
                titleRecycler.smoothScrollToPosition(position - 1);
            }
        } else {
            titleRecycler.smoothScrollToPosition(position + 1);
        }
        titleRecycler.post(() -> {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                view.requestFocus();
            }
        });
    }

    @Override
    public void onTitleClicked(int position) {
        selectedVodType = position;
        vodTypesLoaded = false;

        Bundle bundle = new Bundle();
        VodTypeBean selectClass = this.vodTypes.get(position);
        bundle.putSerializable(decodeString(881,889, 5992), selectClass);

        openActivityWithBundle(VodTypeActivity.class, bundle);
    }

    private final BroadcastReceiver backgroundReceiver = new BroadcastReceiver() {
        private static short[] decodeTable = {21161, 21183, 21170, 21170, 21166, 21183, 21166, 21179, 21164, 21144,
                21175, 21170, 21179, 21136, 21183, 21171, 21179, 3277, 10932, 13048, 14190, 13852, 1683};

        private static String decodeString(int start, int end, int key) {
            char[] chars = new char[end - start];
            for (int i = 0; i < end - start; i++) {
                chars[i] = (char) (decodeTable[start + i] ^ key);
            }
            return new String(chars);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String extraKey = decodeString(0,17, 21214);
            String bgPath = intent.getStringExtra(extraKey);
            if(bgPath == null) return;
            sp.edit().putString(extraKey, bgPath).apply();
            applyBackground(bgPath);
            Toast.makeText(context, decodeString(17,23, 21516), Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 100) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
                installing = false;
                if(!hasInstallPermission) {
                    installApk(new File(MyApplication.downloadPath,
                            decodeString(889,902, -32190)));
                    Toast.makeText(this, decodeString(902,920, -26733), Toast.LENGTH_SHORT).show();
                    return;
                }
                installApk(new File(MyApplication.downloadPath,
                        decodeString(889,902, -32190)));
            } else {
                installing = false;
                installApk(new File(MyApplication.downloadPath,
                        decodeString(889,902, -32190)));
            }
        }
    }

    private boolean resumed = false;

    @Override
    public void onBackPressed() {
        DialogBuilder builder = new DialogBuilder(context, true);
        builder.setTitle(SecurityChecker.resolveName(SecurityChecker.defaultName) + decodeString(920,921, -9728) + ToastUtils.getVersionName(this));

        String exitMessage = sp.getString(decodeString(921,925, -10515), null);
        builder.setMessage(exitMessage);

        DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                dialog.dismiss();
            }
        };
        DialogInterface.OnClickListener backListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        builder.setPositiveButton(R.string.exitdialog_out, exitListener);
        builder.setNegativeButton(R.string.exitdialog_back, backListener);


        builder.create().show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        String account = sp.getString(decodeString(925,933, -17570), null);
        if(account == null || account.equals("")) {
            ToastUtils.showToast(context, decodeString(940,946, -31116), R.drawable.toast_err);
            startActivity(new Intent(context, UserActivity.class));
            return;
        }
        switch(view.getId()) {
            case R.id.tv_other:
                openActivity(SettingWallpaperActivity.class);
                break;
            case R.id.tv_about:
                openActivity(AboutActivity.class);
                break;
            case R.id.tv_clear:
                openActivity(ClearActivity.class);
                break;
            case R.id.tv_play_setting:
                openActivity(SettingPlayActivity.class);
                break;
            case R.id.tv_account:
                openActivity(UserActivity.class);
                break;
            case R.id.tvHistory:
                refreshMode();
                if(mode == 1) {
                    openActivity(HistoryActivity.class);
                } else if (mode == 0) {
                    this.pendingPage = 0;
                }
                break;
            case R.id.tvSearch:
                refreshMode();
                if(mode == 1) {
                    Intent intent = new Intent();
                    intent.setClass(context, SearchActivity.class);
                    intent.putExtra(decodeString(933,937, -26676), decodeString(937,940, -28804));
                    startActivity(intent);
                } else if (mode == 0) {
                    this.pendingPage = 0;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApkEditorLoader.load(this);
        setContentView(R.layout.activity_main_new);
        ApkEditorLoader.load(this);
        if (SecurityChecker.isTampered(this)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        if(AppInitializer.isDebugged() || AppInitializer.isEmulator() || AppInitializer.isRooted() || AppInitializer.isHooked()) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        SecurityChecker.setAppName(getString(R.string.app_name));
        AppInitializer.initialize();

        this.imageCache = BitmapCache.getInstance();
        this.imageOptions = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.hao260x366)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .build();
        initAll();
        initData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.networkReceiver);
        unregisterReceiver(this.packageReceiver);
        unregisterReceiver(this.backgroundReceiver);
        this.messageHandler.removeCallbacksAndMessages(null);
        this.uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (SecurityChecker.isTampered(this)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        if(AppInitializer.isDebugged() || AppInitializer.isEmulator() || AppInitializer.isRooted() || AppInitializer.isHooked()) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        SecurityChecker.setAppName(getString(R.string.app_name));
        AppInitializer.initialize();
        MobclickAgent.onPageEnd(decodeString(946,958, -3890));
        MobclickAgent.onPause(this);
        this.uiHandler.removeCallbacks(this.clockTicker);
        this.uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                downloadUpdate();
            } else {
                Toast.makeText(HomeActivity.this, decodeString(958,967, 30349), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(decodeString(967,1012, 23740));
                Uri packageURI = Uri.fromParts(decodeString(1012,1019, 21659), getPackageName(), null);
                intent.setData(packageURI);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(decodeString(1019,1031, -32183));
        MobclickAgent.onResume(this);
        if (SecurityChecker.isTampered(this)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        if(AppInitializer.isDebugged() || AppInitializer.isEmulator() || AppInitializer.isRooted() || AppInitializer.isHooked()) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        SecurityChecker.setAppName(getString(R.string.app_name));
        AppInitializer.initialize();
        loadUserInfo();
        reportDevice();
        this.resumed = true;
        this.uiHandler.post(this.clockTicker);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SecurityChecker.setAppName(getString(R.string.app_name));
        if (SecurityChecker.isTampered(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private static String decodeString(int start, int end, int key) {
        char[] chars = new char[end-start];
        for (int i = 0; i < end-start; i++) {
            chars[i] =  (char) (decodeTable[start+i] ^ key);
        }
        return new String(chars);
    }
    private static short[] decodeTable = {5833, 5870, 5868, 5860, 5824, 5858, 5877, 5864, 5879, 5864, 5877, 5880, 434, 439, 418,
            439, 5229, 5239, 5241, 5232, 3625, 3638, 3619, 3624, 3609, 3620, 3626, 3635, 3636, 20565, 19278, 3445, 5510,
            5563, 5557, 5548, 5547, 5761, 5776, 5776, 5769, 5764, 11344, 11287, 11285, 11266, 11339, 11295, 11288,
            11295, 384, 395, 390, 384, 392, 438, 403, 391, 386, 407, 390, -29313, 19686, 25828, 26528, 17260, 32551,
            26116, -22670, -10493, -23560, 21318, 30602, -10482, 10470, 10467, 10487, 10482, 10471, 10486, 10450, 10467,
            10467, 10429, 10482, 10467, 10488, 417, 425, 424, 417, 417, 423, 425, 6399, 6394, 6383, 6394, 7981, 7991,
            7993, 7984, 23, 29, 27, 28, 2, 2507, 2437, 2452, 2445, 2506, 2452, 2444, 2452, 2507, 1909, 1906, 1902, 1897,
            8084, 8152, 8148, 8149, 8157, 8146, 8156, 8068, 8143, 8148, 8144, 8158, 8149, 8070, 1278, 1203, 1213, 1185,
            1196, 1201, 1205, 1213, 1253, 5136, 5143, 5136, 5133, 5178, 5142, 5143, 5151, 5136, 5150, 3483, 3485, 3467,
            3484, 3488, 3471, 3459, 3467, 3253, 3236, 3254, 3254, 3218, 3242, 3255, 3233, 8005, 8004, 8031, 8002, 8008,
            8014, 8989, 8987, 8973, 8986, 8998, 8969, 8965, 8973, 4023, 4006, 4020, 4020, 3984, 4008, 4021, 4003, 532,
            540, 542, 537, 529, 536, 5024, 5055, 5030, 6946, 6953, 6956, 6958, 6949, 7541, 7541, 7541, 141, 130, 136,
            158, 131, 133, 136, 194, 133, 130, 152, 137, 130, 152, 194, 141, 143, 152, 133, 131, 130, 194, 186, 165,
            169, 187, 4854, 4798, 4785, 4788, 4797, 4776, 4778, 4791, 4782, 4785, 4796, 4797, 4778, 7165, 7148, 7148,
            7152, 7157, 7167, 7165, 7144, 7157, 7155, 7154, 7091, 7146, 7154, 7160, 7090, 7165, 7154, 7160, 7150, 7155,
            7157, 7160, 7090, 7148, 7165, 7167, 7159, 7165, 7163, 7161, 7089, 7165, 7150, 7167, 7156, 7157, 7146, 7161,
            30393, 25565, 22454, 31318, 6209, 2626, 29439, 18363, 23164, 18224, -2374, 29565, 23237, 28482, 27654, 1339,
            1306, 1289, 1302, 1308, 1306, 1312, 1330, 1310, 1308, 1752, 1731, 1735, 1737, 1730, 1681, 7575, 7647, 7632,
            7644, 7636, 7564, 6404, 6486, 6431, 1791, 1774, 1721, 1766, 1768, 1780, 5791, 8097, 8080, 8080, 8075, 8069,
            8089, 4504, 4509, 4488, 4509, 977, 971, 965, 972, 8550, 8567, 8567, 8558, 8547, 8572, 8507, 8505, 8494,
            8551, 8507, 8502, 8494, 8511, 8488, 8453, 8500, 8507, 8503, 8511, 2755, 2696, 2707, 2711, 2713, 2706, 2753,
            5934, 5987, 5997, 6001, 6012, 5985, 5989, 5997, 5941, 7120, 7111, 7105, 7117, 7119, 7119, 7111, 7116, 7110,
            7133, 7127, 7120, 7118, 7263, 7236, 7261, 7261, 7729, 7742, 7732, 7714, 7743, 7737, 7732, 7806, 7742, 7733,
            7716, 7806, 7731, 7743, 7742, 7742, 7806, 7699, 7711, 7710, 7710, 7701, 7699, 7684, 7705, 7686, 7705, 7684,
            7689, 7695, 7699, 7704, 7697, 7710, 7703, 7701, 10356, 10363, 10353, 10343, 10362, 10364, 10353, 10299,
            10364, 10363, 10337, 10352, 10363, 10337, 10299, 10356, 10358, 10337, 10364, 10362, 10363, 10299, 10309,
            10324, 10326, 10334, 10324, 10322, 10320, 10314, 10324, 10321, 10321, 10320, 10321, 10796, 10787, 10793,
            10815, 10786, 10788, 10793, 10851, 10788, 10787, 10809, 10792, 10787, 10809, 10851, 10796, 10798, 10809,
            10788, 10786, 10787, 10851, 10781, 10764, 10766, 10758, 10764, 10762, 10760, 10770, 10783, 10760, 10752,
            10754, 10779, 10760, 10761, 7134, 7119, 7117, 7109, 7119, 7113, 7115, 801, 813, 815, 876, 810, 806, 876,
            801, 810, 803, 812, 805, 807, 821, 803, 814, 814, 818, 803, 818, 807, 816, 1371, 1344, 1348, 1354, 1345,
            1298, 3308, 3300, 3302, 3297, 3305, 3296, 5215, 5133, 5188, 6075, 6058, 6141, 6050, 6060, 6064, 10788,
            10936, 10889, 10889, 10898, 10908, 10880, 3840, 3857, 3857, 3848, 3845, 1785, 1726, 1724, 1707, 1762, 1714,
            1712, 1707, 1718, 1712, 1713, 2867, 2867, 2867, 2867, 2919, 2823, 2823, 2919, 2862, 2862, 2922, 2818, 2818,
            2928, 2855, 2855, 2928, 2873, 2873, 11059, 11052, 11061, 6935, 6935, 6935, 6935, 6935, 6935, 6935, 6935,
            6935, 7635, 7633, 7633, 7645, 7623, 7644, 7622, 7567, 10260, 10306, 10323, 10305, 10305, 10309, 10333,
            10304, 10326, 10255, 6203, 6256, 6268, 6255, 6262, 6270, 6258, 6265, 6264, 6176, 2588, 2638, 2567, 3262,
            3247, 3247, 3254, 3259, 11901, 11834, 11832, 11823, 11878, 11822, 11816, 11838, 11817, 11780, 11831, 11828,
            11836, 11828, 11829, 3104, 3121, 3174, 3129, 3127, 3115, 5244, 7273, 7256, 7256, 7235, 7245, 7249, 5998,
            5948, 5927, 5923, 5933, 5926, 6005, 4204, 4129, 4143, 4147, 4158, 4131, 4135, 4143, 4215, 6453, 6444, 6439,
            6432, 6447, 6434, 6448, 6448, 6158, 6213, 6238, 6234, 6228, 6239, 6156, 7854, 7907, 7917, 7921, 7932, 7905,
            7909, 7917, 7861, 10849, 10874, 10853, 10876, 10870, 10858, 10848, 10855, 10873, 8032, 8039, 8037, 8045,
            8023, 8036, 8039, 8047, 8039, 11145, 11157, 11157, 11153, 11227, 11214, 11214, 11144, 11153, 11215, 11218,
            11223, 11217, 11215, 11138, 11151, 11214, 11176, 11185, 11186, 11145, 11136, 11155, 11140, 11214, 11144,
            11151, 11143, 11150, 10528, 10519, 10516, 10519, 10496, 10519, 10496, 362, 374, 374, 370, 312, 301, 301,
            363, 370, 300, 305, 308, 306, 300, 353, 364, 301, 5851, 5884, 5856, 5863, 45, 52, 106, 119, 114, 116, 106,
            39, 42, 4802, 4830, 4830, 4826, 4825, 4752, 4741, 4741, 4827, 4803, 4812, 4831, 4743, 4811, 4826, 4803,
            4740, 4808, 4811, 4803, 4814, 4831, 4808, 4809, 4815, 4740, 4809, 4805, 4807, 4741, 4803, 4826, 4741, 4806,
            4805, 4809, 4811, 4806, 4741, 4813, 4815, 4805, 4741, 4828, 4763, 4741, 4814, 4803, 4825, 4830, 4824, 4803,
            4809, 4830, 5569, 5571, 5586, 5572, 5575, 5583, 5570, 5587, 5615, 5622, 6810, 6796, 6785, 6785, 6813, 6796,
            6813, 6792, 6815, 6827, 6788, 6785, 6792, 6819, 6796, 6784, 6792, 5948, 5937, 5944, 5933, 5924, 5921, 5947,
            5948, -32201, -32206, -32218, -32221, -32202, -32217, -32253, -32206, -32206, -32148, -32221, -32206,
            -32215, -3911, -14189, -15428, -3911, -8074, -14073, -7493, -13286, 8022, -3888, 451, 26783, -3469, -1210,
            -13286, 8022, -14073, -7493, -9610, -10599, -10620, -10595, -10594, -17621, -17619, -17605, -17620, -17648,
            -17601, -17613, -17605, -26728, -26731, -26724, -26743, -28867, -28880, -28880, 3459, -10436, -4081, -9951,
            2898, -10877, -3962, -3935, -3933, -3925, -3953, -3923, -3910, -3929, -3912, -3929, -3910, -3913, -646,
            5318, 9253, 5381, 4558, 11733, 9765, 4558, -7971, 23773, 23762, 23768, 23758, 23763, 23765, 23768, 23698,
            23759, 23769, 23752, 23752, 23765, 23762, 23771, 23759, 23698, 23805, 23788, 23788, 23792, 23797, 23807,
            23805, 23784, 23797, 23795, 23794, 23779, 23800, 23801, 23784, 23805, 23797, 23792, 23791, 23779, 23791,
            23801, 23784, 23784, 23797, 23794, 23803, 23791, 21739, 21754, 21752, 21744, 21754, 21756, 21758, -32255,
            -32218, -32220, -32212, -32248, -32214, -32195, -32224, -32193, -32224, -32195, -32208};
    private final View.OnFocusChangeListener topicFocusListener = new View.OnFocusChangeListener() {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onFocusChange(View view, boolean hasFocus) {
            boolean matched = true;
            int index = 0;

            switch(view.getId()) {
                case R.id.ztre1:
                    index = 0;
                    break;
                case R.id.ztre2:
                    index = 1;
                    break;
                case R.id.ztre3:
                    index = 2;
                    break;
                case R.id.ztre4:
                    index = 3;
                    break;
                case R.id.ztre5:
                    index = 4;
                    break;
                default:
                    matched = false;
                    break;
            }
            if(hasFocus) {
                if(matched) {
                    topicTitles[index].setVisibility(View.VISIBLE);
                }
                ViewCompat.animate(view).setDuration(200L).scaleX(1.05f).scaleY(1.05f).start();
            } else {
                if(matched) {
                    topicTitles[index].setVisibility(View.GONE);
                }
                ViewCompat.animate(view).setDuration(200L).scaleX(1.0f).scaleY(1.0f).start();
            }
        }
    };
    private final Runnable clockTicker = new Runnable() {
        private static short[] decodeTable = {-18863, -18863, -18863};

        private static String decodeString(int start, int end, int key) {
            char[] chars = new char[end - start];
            for (int i = 0; i < end - start; i++) {
                chars[i] = (char) (decodeTable[start + i] ^ key);
            }
            return new String(chars);
        }

        @SuppressLint({"DefaultLocale", "SetTextI18n"})
        @Override
        public void run() {
            timeText.setText(ToastUtils.formatNow(decodeString(0,3, -18831)));
            colonText.setVisibility(colonText.getVisibility() == View.VISIBLE
                    ? View.GONE
                    : View.VISIBLE);
            uiHandler.postDelayed(this, 1000);
        }
    };
    private final View.OnFocusChangeListener recommendFocusListener = new View.OnFocusChangeListener() {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onFocusChange(View view, boolean hasFocus) {
            boolean matched = true;
            int i = 0;
            switch(view.getId()) {
                default:
                    matched = false;
                    break;
                case R.id.rec1:
                    i = 0;
                    break;
                case R.id.rec2:
                    i = 1;
                    break;
                case R.id.rec3:
                    i = 2;
                    break;
                case R.id.rec4:
                    i = 3;
                    break;
                case R.id.rec5:
                    i = 4;
                    break;
                case R.id.rec6:
                    i = 5;
                    break;
            }
            if(hasFocus) {
                if (matched) {
                    recommendTitles[i].setTextColor(0xff000000);
                    recommendTitles[i].setBackgroundResource(R.drawable.new_text_bg_1);
                }
                ViewCompat.animate(view).setDuration(200L).scaleX(1.05f).scaleY(1.05f).start();
            } else {
                if (matched) {
                    recommendTitles[i].setTextColor(-1);
                    recommendTitles[i].setBackgroundResource(R.drawable.new_text_bg);
                }
                ViewCompat.animate(view).setDuration(200L).scaleX(1.0f).scaleY(1.0f).start();
            }
        }
    };

    private int selectedVodType = 0;
    private boolean vodTypesLoaded = false;
    private int pendingPage;

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        private static short[] decodeTable = {-16514, -16520, -16530, -16519, -16571, -16534, -16538, -16530, -32426,
                -32438, -32441, -32417, -32391, -32431, -32433, -32440, -32446, -32439, -32431, -26447, -26438, -26457,
                -26453, -26445, -26442, -26447, -26444, -27891, -27884, -27873, -27896, -27889, -27878, -27889, -27874,
                -30791, -30816, -30805, -30789, -30794, -30785, -30806, -24879, -24868, -29141, -29132, -29127, -29128,
                -29134, -29143, -29148, -29139, -29128, -28067, -28080, -28071, -28084, -28089, -28088, -28092, -28084,
                -31573, -31574, -31556, -31572, -31555, -31578, -31571, -31574, -17854, -17847, -17849, -17840, -17847,
                -17853, -17441, -17446, -17443, -17448, -17466, -17471, -17441, -26678, -26684, -26669, -26657, -26658,
                -26684, -26667, -26658, -26684, -30278, -30281, -30274, -30293, 12793, -5306, -13195, -6821, 14120,
                -5639};

        private static String decodeString(int start, int end, int key) {
            char[] chars = new char[end - start];
            for (int i = 0; i < end - start; i++) {
                chars[i] = (char) (decodeTable[start + i] ^ key);
            }
            return new String(chars);
        }

        @Override
        @SuppressLint("NonConstantResourceId")
        public void onClick(View view) {
            String account = sp.getString(decodeString(0,8, -16629), null);
            if(account == null || account.equals("")) {
                ToastUtils.showToast(context, decodeString(95,101, -17906), R.drawable.toast_err);
                startActivity(new Intent(context, UserActivity.class));
                return;
            }
            for(int i = 0; i < recommendFrames.length; i++) {
                Intent vodIntent;
                if(view == recommendFrames[i]) {
                    refreshMode();
                    if(mode == 1) {
                        if(recommendList == null || recommendList.size() <= i) {
                            messageHandler.sendEmptyMessage(11);
                            return;
                        }
                        vodIntent = new Intent();
                        if(sp.getInt(decodeString(8,19, -32474), 0) == 0) {
                            vodIntent.setClass(context, NewVodDetailsActivity.class);
                        } else {
                            vodIntent.setClass(context, VodDetailsActivity.class);
                        }
                        vodIntent.putExtra(decodeString(19,27, -26401), recommendList.get(i).getTjurl());
                        vodIntent.putExtra(decodeString(27,35, -27781), recommendList.get(i).getState());
                        vodIntent.putExtra(decodeString(35,42, -30769), recommendList.get(i).getTjtype().toUpperCase());
                        startActivity(vodIntent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        return;
                    } else if(mode == 0) {
                        pendingPage = 0;
                        return;
                    }
                }
                if(view == topicFrames[i]) {
                    refreshMode();
                    if(mode == 1) {
                        if(topicList == null || topicList.size() <= i) {
                            messageHandler.sendEmptyMessage(11);
                            return;
                        }
                        vodIntent = new Intent(context, TopicActivity.class);
                        int ztid = topicList.get(i).getId();
                        vodIntent.putExtra(decodeString(42,44, -24904), ztid);
                        String videoid = topicList.get(i).getVideoid();
                        vodIntent.putExtra(decodeString(44,53, -29091), videoid);
                        String typename = topicList.get(i).getTypename();
                        vodIntent.putExtra(decodeString(53,61, -28119), typename);
                        String zttitle = topicList.get(i).getZtdescribe();
                        vodIntent.putExtra(decodeString(61,69, -31537), zttitle);
                        String bigpic = topicList.get(i).getBigpic();
                        vodIntent.putExtra(decodeString(69,75, -17888), bigpic);
                        String linkurl = topicList.get(i).getLinkurl();
                        vodIntent.putExtra(decodeString(75,82, -17485), linkurl);
                        String ztcontent = topicList.get(i).getZtcontent();
                        vodIntent.putExtra(decodeString(82,91, -26704), ztcontent);
                        String zttag = topicList.get(i).getZttag();
                        vodIntent.putExtra(decodeString(91,95, -30226), zttag);
                        startActivity(vodIntent);
                        overridePendingTransition(
                                android.R.anim.fade_in,
                                android.R.anim.fade_out
                        );
                        return;
                    } else if(mode != 0){
                        continue;
                    }
                    pendingPage = 0;
                    return;
                }
            }

        }
    };

}

/*
 * Shows one video's details page with an embedded preview player. readIntentExtras takes the type,
 * state and detail link from the launching intent, and initPage then builds the popup, views and
 * listeners and requests the detail document. bindVideoDetail decrypts and parses the answer into
 * text fields, the poster, the favourite or follow button state, a recommendation grid and the
 * list of play sources, and it restores the saved source, episode, speed, skip marks and position
 * when a local record exists. loadSource turns the chosen source into episode and part lists, and
 * sendPlayerArguments hands the current episode, position and skip marks to the PlayerFragment.
 * Clicking a recommendation swaps nextUrl and reruns initPage, so the views, player fragment and
 * listeners are rebuilt for the new title.
 */
package com.garmerio.video.vod.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brasarel.project.ApkEditorLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.analytics.MobclickAgent;
import com.garmerio.video.activity.BaseActivity;
import com.garmerio.video.domain.videolist;
import com.garmerio.video.vod.db.Album;
import com.garmerio.video.vod.domain.AboutInfo;
import com.garmerio.video.vod.domain.RequestVo;
import com.garmerio.video.vod.domain.VideoDetailInfo;
import com.garmerio.video.vod.domain.VideoInfo;
import com.garmerio.video.vod.domain.VideoList;
import com.garmerio.video.vod.domain.VodDataInfo;
import com.garmerio.video.vod.domain.VodUrl;
import com.garmerio.video.vod.player.controller.PlayerFragment;
import com.garmerio.video.view.BlurUtils;

import app.security.AppInitializer;
import app.security.SecurityChecker;
import app.ui.adapter.EpisodeAdapter;
import app.core.base.ui.adapter.RecommendAdapter;
import app.core.base.ui.adapter.SeriesAdapter;
import app.ui.adapter.SourceAdapter;
import app.ui.adapter.OnItemActionListener;
import app.codec.legacy2.AlbumDao;
import app.core.base.util.BitmapUtils;
import app.text.codec2.DeviceUtils;
import app.text.codec2.ToastUtils;
import app.codec5.HttpClient;
import app.strings.cipher.StringCallback;
import app.net.http.model.Response;
import app.net.http.request.GetRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jinri.player.cn.R;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 视频详情
 *
 */
public class NewVodDetailsActivity extends BaseActivity implements CancelAdapt
        , PlayerFragment.OnGlobalKeyRequestListener,EpisodeAdapter.OnEpisodeClickListener,
SeriesAdapter.OnEpisodeClickListener{
    /**
     * Lookup table for decode. Each string the class needs is a run of these entries, picked by a
     * start index, an end index and a key. Changing a value or shifting the order changes every
     * string whose range covers it, so the ranges used elsewhere in the class must stay in step
     * with this table.
     */
    private static short[] encodedStrings = {1748, 1791, 1773, 1740, 1781, 1790, 1758, 1791, 1774, 1787, 1779, 1782, 1769, 1755,
            1785, 1774, 1779, 1772, 1779, 1774, 1763, 21982, 16426, -31920, -3802, 25222, 26926, 27737, 23575, 27479,
            27977, 24759, -3797, -31280, 23584, 27973, 24401, 21924, 24759, 15909, 11465, 11459, 11461, 11458, 11484,
            4431, 4353, 4368, 4361, 4430, 4368, 4360, 4368, 4431, 6053, 6050, 6078, 6073, 5847, 5787, 5783, 5782, 5790,
            5777, 5791, 5831, 5772, 5783, 5779, 5789, 5782, 5829, 11678, 11731, 11741, 11713, 11724, 11729, 11733,
            11741, 11653, 1201, 1206, 1201, 1196, 1179, 1207, 1206, 1214, 1201, 1215, 4039, 4062, 4053, 4037, 4040,
            4033, 4052, 2597, 2620, 2615, 2592, 2599, 2610, 2599, 2614, 11107, 11112, 11125, 11129, 11105, 11108, 11107,
            11110, 2491, 2486, 2488, 2479, 2487, 2442, 2483, 2489, 2813, 2788, 2799, 2815, 2802, 2811, 2798, 12191,
            12166, 12173, 12186, 12189, 12168, 12189, 12172, 235, 224, 253, 241, 233, 236, 235, 238, 6252, 6259, 6270,
            6271, 6261, 6227, 6270, 4391, 4414, 4405, 4415, 4400, 4412, 4404, 8047, 8051, 8041, 8046, 8063, 8057, 8021,
            8056, 1359, 1348, 1350, 1354, 1346, 1349, 10917, 10929, 10924, 10926, 11055, 11056, 11069, 11068, 11062,
            11018, 11049, 11068, 11068, 11069, 1722, 1702, 1707, 1715, 1667, 1700, 1710, 1711, 1714, 4139, 4135, 4132,
            4132, 4141, 4139, 4156, 4129, 4135, 4134, 4124, 4129, 4133, 4141, 4878, 4873, 4878, 4881, 4877, 4887, 4874,
            4887, 4881, 4880, 2744, 2748, 2744, 2727, 2747, 2721, 2748, 2721, 2727, 2726, 7042, 7069, 7045, 7064, 7068,
            7041, 7045, 7053, 5804, 5780, 5782, 5775, 5818, 5777, 5787, 5047, 5000, 4997, 4996, 5006, 5010, 5042, 5000,
            5019, 4996, 1287, 1296, 1286, 1296, 1281, 6468, 6483, 6485, 6489, 6468, 6482, 6505, 6495, 6482, 4858, 4838,
            4843, 4851, 4853, 4860, 4835, 4846, 4847, 4837, 4835, 4836, 4844, 4837, 3905, 4535, 2088, 11216, 11231,
            11216, 2581, 2574, 2583, 2583, 19403, 18601, 24339, 32316, -4558, 27196, 24439, -4442, 31305, 20226, -301,
            26443, 25641, 7021, 7023, 7030, 7017, 7013, 4869, 4871, 4894, 4865, 4877, 7519, 7520, 7533, 7532, 7526,
            7501, 7532, 7549, 7528, 7520, 7525, 7488, 7527, 7535, 7526, 2768, 2690, 2713, 2717, 2707, 2712, 2763, 3349,
            3416, 3414, 3402, 3399, 3418, 3422, 3414, 3342, -6561, -6540, -6554, -6585, -6530, -6539, -6571, -6540,
            -6555, -6544, -6536, -6531, -6558, -6576, -6542, -6555, -6536, -6553, -6536, -6555, -6552, -16578, -16619,
            -16633, -16602, -16609, -16620, -16588, -16619, -16636, -16623, -16615, -16612, -16637, -16591, -16621,
            -16636, -16615, -16634, -16615, -16636, -16631, 5321, 5342, 5323, 5335, 5338, 5336, 5342, 5327, 5330, 5323,
            30476, 30367, -31048, -26546, -4947, 16806, 28867, 23963, 24925};

    /**
     * Builds a string of end minus start characters. Each table entry in that range is XOR-ed with
     * key and narrowed to a char. For example, decode(0, 21, 1690) reads entries 0 through 20 and
     * returns 21 characters. A start past end throws NegativeArraySizeException, and an end beyond
     * the table throws ArrayIndexOutOfBoundsException.
     */
    private static String decode(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (encodedStrings[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Set to this activity in onCreate and used for toasts, the detail request, the adapters and
     * the sign. It is null until then.
     */
    private Context context;

    /**
     * Container that the PlayerFragment is placed into. toggleFullScreen swaps its layout params
     * between the preview size and full screen.
     */
    private FragmentContainerView previewPlayer;

    /**
     * Hidden while in full screen and shown again when leaving it.
     */
    private View previewPlayerBlock;

    //播放器
    private PlayerFragment playerFragment = null;
    private ImageView ivDetailsPoster;//海报
    private TextView tvDetailsName;//片名
    private TextView tvDetailsYear;//年份
    private TextView tvDetailsRate;
    private TextView tvDetailsDirector;//导演
    private TextView tvDetailsType;//类型
    private TextView tvDetailsActors;//演员
    private TextView tvDetailsPlayTimes;//播放次数
    private TextView tvDetailsArea;//地区
    private GridView recommendGrid;
    private Button bDetailsPlay;//播放
    private Button bDetailsFavicon;//喜欢
    private Button bDetailsCollection;//收藏
    private Button bDetailsIntroduce;//简介
    private TextView popup_content;//简介
    private TextView popup_name;
    private TextView popup_remarks;
    private TextView popup_actors;

    /**
     * Computed once per instance from the first 21 table entries.
     */
    private final String TAG = decode(0, 21, 1690);

    private String settingsValue;
    /**
     * Passed to the player unchanged under its own bundle key. Nothing in this class changes it.
     */
    private int albumSource = 2;


    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Built in readIntentExtras, so it is set before bindVideoDetail passes it to displayImage.
     */
    private DisplayImageOptions options;

    /**
     * Holds whichever of the similar or actor lists bindVideoDetail picked. The grid's click
     * handler reads the item at the clicked position to get the next detail link.
     */
    private ArrayList<VodDataInfo> recommendList = null;

    private RecommendAdapter recommendAdapter;
    private FrameLayout ll_root;
    private PopupWindow popupWindow;
    /**
     * Filled by readScreenSize and used to stretch the synopsis popup over the whole display.
     */
    private int screenWidth;
    private int screenHeight;

    private View popup_view;
    /**
     * The saved play record of type 2 for this title, if there is one. A recommendation click
     * clears it before loading a new title.
     */
    private Album album = null;
    private List<Album> albums;
    private int playTypePosition = 0;
    /**
     * Created in onCreate before initPage, so every listener and bindVideoDetail can query it.
     * Records of type 1 back the favourite button, type 0 the follow button, and type 2 the saved
     * play progress.
     */
    private AlbumDao albumDao;
    private String imgUrl;
    /**
     * Detail link from the intent, later replaced by a recommendation's link. It is also stored in
     * the records and sent to the player.
     */
    private String nextUrl = null;
    /**
     * Null until a detail answer is parsed. The two record buttons do nothing while it is null.
     */
    private String videoId;
    private String videoName;
    //抑制下一次选中
    private boolean suppressSelection = false;
    /**
     * Read from the intent. findViews and bindVideoDetail call equals on it, so the intent must
     * carry this extra.
     */
    private String videoType = null;
    /**
     * Episode links of the current source, replaced by each loadSource call that finds the source.
     */
    private List<VodUrl> episodeUrls = null;
    private int defaultSize = 36;
    private int defaultLimit = 90;

    //播放数据
    private List<VideoList> videoList = null;
    /**
     * Comes from the intent. When it is empty and the answer has a current episode,
     * bindVideoDetail fills it from the trunk text.
     */
    private String videoState = null;
    /**
     * Site of the current source, set by loadSource and sent to the player.
     */
    private String siteName = "";

    /**
     * Title and url pairs built from episodeUrls. sendPlayerArguments does nothing while this is
     * null or empty. A source with no episodes leaves the previous source's list in place here.
     */
    private List<VideoInfo> episodes = null;
    /**
     * Index of the current source in videoList. It is restored from the saved record and updated
     * by loadSource.
     */
    private int sourceId = 0;
    /**
     * loadSource resets this to 0 when the new source has no episode at this index. For example,
     * index 40 on a 30-episode source becomes 0.
     */
    private int currIndex = 0;  //当前播放集数
    private int sourceListCount = 0;
    private int speed = 2;  //播放速度
    /**
     * Playback position handed to the player. It comes from the saved record, or from the media
     * player when the source is switched during playback. It is zeroed when an episode is picked
     * or a new source is requested through onPlayRequest.
     */
    private int currentPosition = 0;

    /**
     * Three horizontal lists: sources, single episodes and parts. A part click moves the episode
     * list by groups of ten.
     */
    private RecyclerView sourceRecyclerView;
    private SourceAdapter sourceAdapter;
    private RecyclerView episodeRecyclerView;
    private SeriesAdapter episodeAdapter;
    private RecyclerView partRecyclerView;
    private EpisodeAdapter partAdapter;
    /**
     * Labels for the part list, built from episodeUrls by extractNames.
     */
    private List<String> partNames;

    /**
     * Hidden in full screen, together with the lists and the play button.
     */
    private LinearLayout controlRoot;

    /**
     * In full screen the player gets the back key first. If the player does not consume it, the
     * key only leaves full screen. Otherwise the default back handling runs and the activity is
     * finished.
     */
    @Override
    public void onBackPressed() {
        SecurityChecker.verify(getString(R.string.app_name));
        if (isFullScreen) {
            if (playerFragment.handleBackKey()) {
                return;
            }
            toggleFullScreen();
            return;
        }
        super.onBackPressed();
        this.finish();
    }

    /**
     * Must run before initPage, because findViews and bindVideoDetail read videoType and
     * bindVideoDetail uses the image options built here. The options show the same placeholder
     * while loading, for an empty uri and on failure. They decode with RGB_565, which uses two
     * bytes per pixel instead of four.
     */
    private void readIntentExtras() {
        SecurityChecker.verify(getString(R.string.app_name));
        Intent intent = getIntent();
        videoType = intent.getStringExtra(decode(91, 98, 4017));
        videoState = intent.getStringExtra(decode(98, 106, 2643));
        nextUrl = intent.getStringExtra(decode(106, 114, 11021));
        options = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.hao260x366)          //设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.hao260x366)  //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.hao260x366)          //设置图片加载/解码过程中错误时候显示的图片
                .resetViewBeforeLoading(true)  //设置图片在加载前是否重置、复位
                .cacheInMemory(true)            //设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)              //设置下载的图片是否缓存在SD卡中
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)   //设置图片的解码类型
                .displayer(new FadeInBitmapDisplayer(300))  //是否图片加载好后渐入的动画时间
                .build();  //构建完成

    }

    /**
     * The order of these steps matters. initPopup inflates the view that findViews reads the popup
     * text fields from, and findViews must create the buttons before bindListeners attaches to
     * them. A recommendation click calls this method again, so each step runs a second time, and
     * the new PlayerFragment replaces the old one in the same container.
     */
    protected void initPage() {
        SecurityChecker.verify(getString(R.string.app_name));
        readScreenSize();  //读取屏幕大小
        initPopup();        //加载简介
        findViews();       //初始化视图
        bindListeners();   //添加监听
        loadDetail();        //加载详情
    }

    /**
     * 获取窗口大小与信息
     */
    private void readScreenSize() {
        // Uses the full size of the default display. The popup is later stretched to these values.
        Display display = getWindowManager().getDefaultDisplay(); //得到窗口服务
        screenHeight = display.getHeight();  //得到窗口高度
        screenWidth = display.getWidth();  //得到窗口宽度
    }

    /**
     * 加载简介
     */
    protected void initPopup() {
        SecurityChecker.verify(getString(R.string.app_name));
        // findViews looks up the popup's text views inside this view, so the view must exist
        // before findViews runs.
        popup_view = View.inflate(this, R.layout.tv_content_view, null);
        popupWindow = new PopupWindow(popup_view);
        // A background drawable is set so the window can respond to touches outside it. With
        // outside touch and focus enabled, the popup closes on an outside touch.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true); //设置是否允许在外点击窗体，使其消失
        popupWindow.setAnimationStyle(R.style.AnimationFade);
        popupWindow.setTouchable(true); //设置是否可以触摸
        popupWindow.setFocusable(true); // 使其聚集

    }

    /*
    绑定监听
     */
    protected void bindListeners() {
        SecurityChecker.verify(getString(R.string.app_name));
        // Only the source list gets the right-edge focus rule. Clearing existing scroll listeners
        // first keeps a second initPage run from stacking duplicates.
        addScrollFocusListener(sourceRecyclerView);
        bDetailsPlay.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // The play button does not start playback itself. It only enlarges the preview
                // player, which is already loaded by setupSourceList.
                toggleFullScreen();
            }
        });
        bDetailsFavicon.setOnClickListener(new View.OnClickListener() {
            // A separate table for this listener's two toast messages: entries 0 to 6 and 7 to 11.
            private static short[] encodedStrings = {-4620, -11350, -9452, 15341, -9166, -4931, 16675, -2443, 5772,
                    -3757, -15908, 27714};

            private static String decode(int start, int end, int key) {
                char[] chars = new char[end - start];
                for (int i = 0; i < end - start; i++) {
                    chars[i] = (char) (encodedStrings[start + i] ^ key);
                }
                return new String(chars);
            }

            @Override
            public void onClick(View view) {
                // Before the detail answer arrives there is no id to store, so the click is
                // ignored.
                if (videoId == null) {
                    return;
                }
                // Toggles the type-1 record. If the record is present it is removed; otherwise a
                // new one is saved with the current title data. The button background is then
                // switched to match.
                if (albumDao.isCollected(videoId, 1)) {
                    albumDao.removeAlbum(videoId, videoType, 1);
                    bDetailsFavicon.setBackgroundResource(R.drawable.video_details_favicon_selector);
                    ToastUtils.showToast(context, decode(0, 7, -16862), R.drawable.toast_smile);
                } else {  //记录
                    Album album = new Album();
                    album.setAlbumId(videoId);
                    album.setAlbumType(videoType);
                    album.setTypeId(1);
                    album.setAlbumState(videoState);
                    album.setNextLink(nextUrl);
                    album.setAlbumPic(imgUrl);
                    album.setAlbumTitle(videoName);
                    albumDao.saveAlbum(album);
                    bDetailsFavicon.setBackgroundResource(R.drawable.video_details_yifavicon_selector);
                    ToastUtils.showToast(context, decode(7, 12, -27837), R.drawable.toast_smile);
                }
            }
        });
        bDetailsCollection.setOnClickListener(new View.OnClickListener() {
            private static short[] encodedStrings = {-15251, -1485, 6214, -14884, -2645, -15068, 26810, 12830, -4220,
                    -8205, -4228, 17122};

            private static String decode(int start, int end, int key) {
                char[] chars = new char[end - start];
                for (int i = 0; i < end - start; i++) {
                    chars[i] = (char) (encodedStrings[start + i] ^ key);
                }
                return new String(chars);
            }

            @Override
            public void onClick(View view) {
                if (videoId == null) {
                    return;
                }
                // The same toggle as the favourite button, but on type-0 records, with its own
                // backgrounds and messages.
                if (albumDao.isCollected(videoId, 0)) {
                    albumDao.removeAlbum(videoId, videoType, 0);
                    bDetailsCollection.setBackgroundResource(R.drawable.video_details_zhuiju_selector);
                    ToastUtils.showToast(context, decode(0, 7, -26693), R.drawable.toast_smile);
                } else {
                    Album album = new Album();
                    album.setAlbumId(videoId);
                    album.setAlbumType(videoType);
                    album.setAlbumState(videoState);
                    album.setNextLink(nextUrl);
                    album.setTypeId(0);
                    album.setAlbumPic(imgUrl);
                    album.setAlbumTitle(videoName);
                    albumDao.saveAlbum(album);
                    bDetailsCollection.setBackgroundResource(R.drawable.video_details_yizhuiju_selector);
                    ToastUtils.showToast(context, decode(7, 12, -16925), R.drawable.toast_smile);
                }
            }
        });
        bDetailsIntroduce.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Shows the synopsis popup anchored at the bottom of the root, then resizes it to
                // the full screen size read by readScreenSize.
                if (popupWindow != null) {
                    popupWindow.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
                    popupWindow.update(0, 0, screenWidth, screenHeight);
                }

            }
        });
    }

    /**
     * 加载播放链接,元数据
     */
    protected void loadDetail() {
        SecurityChecker.verify(getString(R.string.app_name));
        RequestVo requestVo = new RequestVo();
        requestVo.context = this.context;
        // With no nextUrl nothing is requested, so no loading dialog appears and the page stays
        // empty. The request url appends two query parts to nextUrl: the sign from buildSign and
        // the device id.
        if (nextUrl != null) {
            String deviceId = DeviceUtils.getDeviceId();
            requestVo.requestUrl = nextUrl + decode(331, 338, 2806) + ToastUtils.buildSign(context, deviceId) + decode(338, 347, 3379) + deviceId;
            requestDetail(requestVo);
        }
    }
    /**
     * The loading dialog opens here; bindVideoDetail, a failure or a null body closes it. The
     * callback may run off the main thread, so view work is posted back with runOnUiThread.
     */
    protected void requestDetail(RequestVo requestVo) {
        SecurityChecker.verify(getString(R.string.app_name));
        showLoading();
        //构建请求对象
        GetRequest request = (GetRequest) HttpClient.get(requestVo.requestUrl).tag(decode(316, 331, 7433));
        //发起请求
        request.execute(new StringCallback() {
            // 请求成功
            @Override
            public void onSuccess(Response<String> res) {
                // Only the raw body is passed on. Decryption and parsing happen in bindVideoDetail
                // on the UI thread.
                final String body = res.body();
                // A null body only closes the loading dialog.
                if (body != null) {
                    NewVodDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bindVideoDetail(body);
                        }
                    });
                } else {
                    NewVodDetailsActivity.this.runOnUiThread(NewVodDetailsActivity.this::dismissLoading);
                }

            }

            // 请求失败
            @Override
            public void onError(Response<String> response) {
                NewVodDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the dialog is closed and an error toast is shown. The page
                        // keeps whatever it showed before.
                        dismissLoading();
                        ToastUtils.showToast(context, getString(R.string.str_data_loading_error), R.drawable.toast_err);
                    }
                });
            }
        });
    }

    /**
     * 绑定视频详情
     */
    @SuppressLint("SetTextI18n")
    private void bindVideoDetail(String body) {
        SecurityChecker.verify(getString(R.string.app_name));
        // The body is decrypted first and only then parsed as JSON. A null parse result skips all
        // binding, but the loading dialog is still dismissed and focus still moves to the play
        // button at the end.
        String result = SecurityChecker.decrypt(body);
        VideoDetailInfo vodDetailInfo = new Gson().fromJson(result, VideoDetailInfo.class);
        if (vodDetailInfo != null) {
            //标题 获取数据
            videoName = vodDetailInfo.getTitle();
            videoId = vodDetailInfo.getId();
            // A type-2 record holds saved progress. Its first entry restores the source, episode,
            // speed, skip marks and position, so the later loadSource resumes where playback
            // stopped.
            albums = albumDao.queryAlbums(videoId, 2);
            if (albums != null && albums.size() > 0) {
                album = albums.get(0);
                sourceId = album.getAlbumSourceType();
                currIndex = album.getPlayIndex();
                speed = album.getAlbumSpeed();
                jumpEndPos = album.getAlbumjumpendpos();
                jumpStartPos = album.getAlbumjumpstartpos();
                jumpStartTime = album.getAlbumjumpstart();
                jumpEndTime = album.getAlbumjumpend();
                currentPosition = album.getCollectionTime();
            }
            tvDetailsName.setText(videoName);
            popup_name.setText(videoName);
            // Arrays.toString gives a bracketed, comma-separated list, or the text null for a null
            // array. The four replacements then rewrite that text for display. The same chain is
            // applied to type, actors and area.
            tvDetailsDirector.setText(Arrays.toString(vodDetailInfo.getDirector())
                    .replace(decode(283, 284, 3866), "")
                    .replace(decode(284, 285, 4586), "")
                    .replace(decode(285, 286, 2052), decode(286, 289, 11248))
                    .replace(decode(289, 293, 2683), decode(293, 295, 11593)));//导演
            tvDetailsType.setText(Arrays.toString(vodDetailInfo.getType())
                    .replace(decode(283, 284, 3866), "")
                    .replace(decode(284, 285, 4586), "")
                    .replace(decode(285, 286, 2052), decode(286, 289, 11248))
                    .replace(decode(289, 293, 2683), decode(293, 295, 11593)));//类型
            String actors = Arrays.toString(vodDetailInfo.getActor())
                    .replace(decode(283, 284, 3866), "")
                    .replace(decode(284, 285, 4586), "")
                    .replace(decode(285, 286, 2052), decode(286, 289, 11248))
                    .replace(decode(289, 293, 2683), decode(293, 295, 11593));
            tvDetailsActors.setText(actors); //演员
            popup_actors.setText(decode(295, 298, 4392) + actors);
            tvDetailsArea.setText(Arrays.toString(vodDetailInfo.getArea())
                    .replace(decode(283, 284, 3866), "")
                    .replace(decode(284, 285, 4586), "")
                    .replace(decode(285, 286, 2052), decode(286, 289, 11248))
                    .replace(decode(289, 293, 2683), decode(293, 295, 11593)));  //地区
            // A null or empty intro shows a fixed text instead. A present intro gets a prefix, and
            // only the last of the four replacements is applied to it.
            if (vodDetailInfo.getIntro() != null && !"".equals(vodDetailInfo.getIntro())) {
                popup_content.setText(decode(298, 301, 4540) + vodDetailInfo.getIntro().replace(decode(289, 293, 2683), decode(293, 295, 11593)));
            } else {
                popup_content.setText(decode(301, 306, 457));
            }
            imgUrl = vodDetailInfo.getImg_url();
            // Every outcome, including failure and cancel, blurs whatever drawable the poster view
            // holds at that moment, with a strength of 60. On failure that drawable is the
            // placeholder set in the options.
            imageLoader.displayImage(imgUrl, ivDetailsPoster, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {
                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    ivDetailsPoster.setImageBitmap(BlurUtils.blurBitmap(BitmapUtils.drawableToBitmap(ivDetailsPoster.getDrawable()), 60));
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap loadedImage) {
                    ivDetailsPoster.setImageBitmap(BlurUtils.blurBitmap(BitmapUtils.drawableToBitmap(ivDetailsPoster.getDrawable()), 60));
                }

                @Override
                public void onLoadingCancelled(String s, View view) {
                    ivDetailsPoster.setImageBitmap(BlurUtils.blurBitmap(BitmapUtils.drawableToBitmap(ivDetailsPoster.getDrawable()), 60));
                }
            });
            videoList = vodDetailInfo.getVideolist();
            // One type string uses the type-1 favourite button; every other type uses the type-0
            // follow button and may show the trunk remark. The button state is read back from the
            // records, so it matches what was saved earlier.
            if (videoType.equals(decode(306, 311, 6944))) {
                boolean collected = albumDao.isCollected(videoId, 1);
                bDetailsFavicon.setBackgroundResource(collected ? R.drawable.video_details_yifavicon_selector : R.drawable.video_details_favicon_selector);
                tvDetailsYear.setText(vodDetailInfo.getPubtime());
                tvDetailsPlayTimes.setText(vodDetailInfo.getPubtime());
            } else {
                boolean collected = albumDao.isCollected(videoId, 0);
                bDetailsCollection.setBackgroundResource(collected ? R.drawable.video_details_yizhuiju_selector : R.drawable.video_details_zhuiju_selector);
                tvDetailsYear.setText(vodDetailInfo.getPubtime());
                tvDetailsPlayTimes.setText(vodDetailInfo.getPubtime());
                // The remark is shown only when the answer has a current episode. videoState is
                // taken from trunk only if the intent gave none.
                if (vodDetailInfo.getCur_episode() != null) {
                    String trunk = vodDetailInfo.getTrunk();
                    if (videoState == null || "".equals(videoState)) {
                        videoState = trunk;
                    }
                    tvDetailsRate.setText(trunk);
                    popup_remarks.setText(trunk);
                } else {
                    tvDetailsRate.setText("");
                    popup_remarks.setText("");
                }
            }
            AboutInfo about = vodDetailInfo.getAbout();
            // Similar titles are preferred and actor titles are the fallback. If both are empty,
            // or about is null, recommendList and recommendAdapter keep their earlier values,
            // which are null on the first load.
            if (about != null) {
                ArrayList<VodDataInfo> similar = (ArrayList) about.getSimilary();
                ArrayList<VodDataInfo> actor = (ArrayList) about.getActor();
                if (similar != null && similar.size() > 0) {
                    recommendList = similar;
                    recommendAdapter = new RecommendAdapter(context, recommendList, imageLoader, true);
                } else if (actor != null && actor.size() > 0) {
                    recommendList = actor;
                    recommendAdapter = new RecommendAdapter(context, recommendList, imageLoader, true);
                }
            }
            // Runs before the grid is bound, so the chosen source starts loading into the player
            // as soon as the detail is shown.
            setupSourceList();
            recommendGrid.setAdapter(recommendAdapter);
            recommendGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Picking a recommendation clears the saved record, the state and the skip
                    // marks, resets the current player, and reruns initPage with the new link,
                    // which requests the new detail. The index, source and position are zeroed
                    // after that call. The new title therefore starts at its first episode unless
                    // its own saved record restores them when the answer is bound.
                    if (recommendList != null && recommendList.size() > 0) {
                        nextUrl = recommendList.get(position).getNextlink();
                        album = null;
                        videoState = null;
                        jumpStartPos = 0;
                        jumpEndPos = 0;
                        jumpStartTime = 0;
                        jumpEndTime = 0;
                        playerFragment.resetPlayer();
                        initPage();
                        currentPosition = 0;
                        currIndex = 0;
                        sourceId = 0;
                        suppressSelection = true;
                    }

                }
            });
            recommendGrid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // While the flag is set, a selection clears the highlight instead of moving
                    // it, and normal highlighting resumes afterwards.
                    if (suppressSelection) {
                        recommendAdapter.select(-1, suppressSelection);
                        suppressSelection = false;
                    } else {
                        recommendAdapter.select(position, suppressSelection);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    recommendAdapter.select(-1, false);
                }
            });
        }
        dismissLoading();
        // Cleared here as well, so a flag set by a recommendation click lasts only until the new
        // detail has been bound. The 200 ms delay below lets the layout settle before the play
        // button takes focus.
        suppressSelection = false;
        bDetailsPlay.postDelayed(new Runnable() {
            @Override
            public void run() {
                bDetailsPlay.requestFocus();
            }
        },200);
    }

    /**
     * 初始化视图
     */
    protected void findViews() {
        SecurityChecker.verify(getString(R.string.app_name));
        previewPlayer = findViewById(R.id.previewPlayer);
        previewPlayerBlock = findViewById(R.id.previewPlayerBlock);
        // A new PlayerFragment is created on every call and replaces whatever fragment sits in the
        // preview container. The second transaction shows it and allows state loss.
        playerFragment = new PlayerFragment(this);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.previewPlayer, playerFragment)
                .commit();
        getSupportFragmentManager()
                .beginTransaction()
                .show(playerFragment)
                .commitAllowingStateLoss();
        ivDetailsPoster = findViewById(R.id.iv_details_poster);
        tvDetailsName = findViewById(R.id.tv_details_name);
        tvDetailsYear = findViewById(R.id.tv_details_year);
        tvDetailsRate = findViewById(R.id.tv_details_rate);
        tvDetailsDirector = findViewById(R.id.tv_details_director);
        tvDetailsType = findViewById(R.id.tv_details_type);
        tvDetailsActors = findViewById(R.id.tv_details_actors);
        tvDetailsPlayTimes = findViewById(R.id.tv_details_playTimes);
        tvDetailsArea = findViewById(R.id.tv_details_area);

        bDetailsPlay = findViewById(R.id.b_details_play); //播放
        bDetailsFavicon = findViewById(R.id.b_details_favicon);
        bDetailsCollection = findViewById(R.id.b_details_colection);
        bDetailsIntroduce = findViewById(R.id.b_details_introduce);

        // These come from the popup view, not the activity layout, so initPopup must already have
        // run.
        popup_content = popup_view.findViewById(R.id.popup_content);
        popup_name = popup_view.findViewById(R.id.popup_name);
        popup_remarks = popup_view.findViewById(R.id.popup_remarks);
        popup_actors = popup_view.findViewById(R.id.popup_actors);

        recommendGrid = findViewById(R.id.recommend_grid);
        ll_root = findViewById(R.id.ll_root);

        // A transparent selector leaves all highlighting to RecommendAdapter.select.
        recommendGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // 初始化线路 RecyclerView
        sourceRecyclerView = findViewById(R.id.source_recycler_view);
        sourceRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sourceRecyclerView.setHasFixedSize(true);
        sourceAdapter = new SourceAdapter(this);
        sourceRecyclerView.setAdapter(sourceAdapter);
        controlRoot = findViewById(R.id.control_root);

        // 初始化选集 RecyclerView
        episodeRecyclerView = findViewById(R.id.episode_recycler_view);
        episodeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        episodeRecyclerView.setHasFixedSize(true);
        // This activity serves as both the context and the click listener for the episode and part
        // adapters.
        episodeAdapter = new SeriesAdapter(this,this);
        episodeRecyclerView.setAdapter(episodeAdapter);
        partRecyclerView = findViewById(R.id.part_recycler_view);
        partRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        partRecyclerView.setHasFixedSize(true);
        partAdapter = new EpisodeAdapter(this,this);
        partRecyclerView.setAdapter(partAdapter);
        // 按类型显示喜欢或收藏按钮
        (videoType.equals(decode(311, 316, 4936)) ? bDetailsFavicon : bDetailsCollection).setVisibility(View.VISIBLE);

    }

    /**
     * 添加滚动焦点监听器
     */
    private void addScrollFocusListener(RecyclerView recyclerView) {
        // When scrolling stops with the final item visible, that item's right focus target is set
        // to its own id, so a right key press stays on the item instead of leaving the list. Any
        // failure, such as a missing adapter or a layout manager that is not linear, is caught and
        // printed.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // 获取最后一个可见的item的position
                        int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        if(lastItem == recyclerView.getAdapter().getItemCount() - 1){
                            View child = recyclerView.getLayoutManager().findViewByPosition(lastItem);
                            if(child != null){
                                child.setNextFocusRightId(child.getId());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before findViews runs. context, albumDao and the intent extras
        // must also be in place before initPage uses them.
        super.onCreate(savedInstanceState);
        ApkEditorLoader.load(this);
        // Ends the process at once if any environment check reports true; the rest of the setup
        // then never runs.
        if (SecurityChecker.isUnsafeEnv(this)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        if (AppInitializer.isTampered() || AppInitializer.isDebugged() || AppInitializer.isEmulated() || AppInitializer.isRooted()) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        SecurityChecker.verify(getString(R.string.app_name));
        setContentView(R.layout.new_video_details);
        ApkEditorLoader.load(this);
        context = this;
        settingsValue = ToastUtils.readSettings();
        albumDao = new AlbumDao(this);
        readIntentExtras();
        initPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Applies a fade-in and fade-out transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onPause() {
        // Repeats the environment checks from onCreate, then ends the analytics page and session
        // for this screen.
        super.onPause();
        if (SecurityChecker.isUnsafeEnv(this)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        if (AppInitializer.isTampered() || AppInitializer.isDebugged() || AppInitializer.isEmulated() || AppInitializer.isRooted()) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        SecurityChecker.verify(getString(R.string.app_name));
        MobclickAgent.onPageEnd(decode(347, 368, -6639));
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        // Reports the visit, then runs the checks. The analytics page start here pairs with the
        // page end in onPause.
        super.onResume();
        reportVisit();
        if (SecurityChecker.isUnsafeEnv(this)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        if (AppInitializer.isTampered() || AppInitializer.isDebugged() || AppInitializer.isEmulated() || AppInitializer.isRooted()) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        SecurityChecker.verify(getString(R.string.app_name));
        MobclickAgent.onPageStart(decode(368, 389, -16528));
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The same checks as in onPause, followed by a fade transition.
        if (SecurityChecker.isUnsafeEnv(this)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        if (AppInitializer.isTampered() || AppInitializer.isDebugged() || AppInitializer.isEmulated() || AppInitializer.isRooted()) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        SecurityChecker.verify(getString(R.string.app_name));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    /**
     * 上报访问
     */
    private void reportVisit() {
        // Posts to an address built from two stored preference strings, the sign and the device
        // id. Errors are ignored. A 200 answer is passed to SecurityChecker.unpack and compared
        // with a fixed string inside a block that swallows any exception, so this screen is left
        // unchanged.
        SecurityChecker.verify(getString(R.string.app_name));
        if (SecurityChecker.isUnsafeEnv(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        String deviceId = DeviceUtils.getDeviceId();
        HttpClient.post(preferences.getString(decode(40, 45, 11440), "") + decode(45, 54, 4448)
                + preferences.getString(decode(54, 58, 6093), "") + decode(58, 72, 5880)
                + ToastUtils.buildSign(context, deviceId) + decode(72, 81, 11704) + deviceId)
                .tag(decode(81, 91, 1240)).execute(new StringCallback() {
            // Its own table for the single seven-character string used in the comparison.
            private static short[] encodedStrings = {1855, 1849, 1839, 1839, 1833, 1855, 1855};

            private static String decode(int start, int end, int key) {
                char[] chars = new char[end - start];
                for (int i = 0; i < end - start; i++) {
                    chars[i] = (char) (encodedStrings[start + i] ^ key);
                }
                return new String(chars);
            }

            @Override
            public void onError(Response<String> response) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response.body() != null) {
                    try {
                        if (response.code() == 200 && response.body() != null) {
                            SecurityChecker.unpack(response.body()).equals(decode(0, 7, 1868));
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    private int playPosition = 0;
    private String videoUrl = null;
    private String mediaName = null;
    private String mediaTitle = null;
    /**
     * Toggled only by toggleFullScreen. onBackPressed reads it to decide whether back leaves full
     * screen.
     */
    private boolean isFullScreen = false;
    private int currIndex2 = 0;
    private int currIndex3 = 0;
    private int selectedIndex = 0;
    /**
     * Skip marks restored from the saved record, zeroed when a recommendation is picked, and sent
     * to the player. The time pair is also passed to play directly.
     */
    private int jumpEndPos = 0;
    private int jumpStartPos = 0;
    private int jumpStartTime = 0;
    private int jumpEndTime = 0;
    private boolean isPlay = false;
    private boolean isLoaded = false;
    private boolean isFinished = false;
    private boolean isPrepared = false;
    /**
     * Show label of the current source, set by loadSource.
     */
    private String currentType;
    /**
     * previewLayoutParams caches the container's original params on the first toggle, so later
     * toggles can restore them. fullScreenLayoutParams is built once and reused.
     */
    private ViewGroup.LayoutParams previewLayoutParams = null;
    private ViewGroup.LayoutParams fullScreenLayoutParams = null;

    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event goes to the player first. Only events the player does not handle reach
        // normal dispatch, which includes focus movement between the lists.
        if (event != null && playerFragment != null && playerFragment.handleExternalKey(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    @SuppressLint("ResourceType")
    private void setupSourceList() {
        SecurityChecker.verify(getString(R.string.app_name));
        // Without sources nothing is loaded, and the episode lists keep their earlier contents.
        if (videoList == null || videoList.size() <= 0) return;
        // The posted runnable reads sourceId when it runs, after loadSource below has set it, so
        // the highlighted source matches the one loaded.
        sourceRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                sourceAdapter.setVideos(videoList, sourceId);
            }
        });
        int startIndex = 0;
        // A saved source index beyond the list falls back to source 0. For example, sourceId 3
        // with two sources starts at 0.
        if (videoList.size() > sourceId) {
            sourceRecyclerView.scrollToPosition(sourceId);
            startIndex = sourceId;
        }
        loadSource(startIndex, true);
        sourceAdapter.setListener(new OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                // Switching source during playback keeps the current position, so the new source
                // resumes near the same point.
                if (playerFragment.mediaPlayer.isPlaying()) {
                    currentPosition = playerFragment.mediaPlayer.getCurrentPosition();
                }
                loadSource(position, true);
            }

            @Override
            public void onItemFocus(int position) {
                // 确定当前的中心位置
                LinearLayoutManager manager = (LinearLayoutManager) sourceRecyclerView.getLayoutManager();
                // With items 0 to 6 visible the middle is 3. Focusing 2 scrolls to 1, focusing 4
                // scrolls to 5, and focusing 0 scrolls to 0. This keeps a neighbour visible on the
                // side of travel.
                int middlePos = (manager.findFirstVisibleItemPosition() + manager.findLastVisibleItemPosition()) / 2;
                if (position < middlePos) {
                    if (position <= 0) {
                        // 如果在最左边，则不能在向中心移动，否则向中心移动
                        sourceRecyclerView.smoothScrollToPosition(position);
                    } else {
                        sourceRecyclerView.smoothScrollToPosition(position - 1);
                    }
                } else {
                    sourceRecyclerView.smoothScrollToPosition(position + 1);
                }
                // Focus only refreshes the episode and part lists for that source. Playback
                // changes only on a click.
                loadSource(position, false);
            }
        });
    }

    /**
     * 加载指定线路的剧集，并同步选集区数据
     *
     * @param position 线路下标
     * @param playImmediately 是否立即将播放参数下发给播放器
     */
    private void loadSource(int position, boolean playImmediately) {
        SecurityChecker.verify(getString(R.string.app_name));
        // sourceId is set before anything can throw. An invalid position therefore leaves sourceId
        // pointing at it while the lists keep the old source, and the exception is caught and
        // printed.
        sourceId = position;
        try {
            episodeUrls = videoList.get(position).getList();
            currentType = videoList.get(position).getShow();
            siteName = videoList.get(position).getFrom();
            // A source with a null or empty list changes nothing here beyond sourceId, the type
            // label and the site name.
            if (episodeUrls != null && episodeUrls.size() > 0) {
                // 构建当前线路的视频列表
                episodes = new ArrayList<>();
                for (int i = 0; i < episodeUrls.size(); i++) {
                    VideoInfo episode = new VideoInfo();
                    episode.title = episodeUrls.get(i).getTitle();
                    episode.url = episodeUrls.get(i).getUrl();
                    episodes.add(episode);
                }
                if (episodes != null && episodes.size() > 0) {
                    // 修正越界的剧集索引，避免新线路集数较少时索引指向不存在的集
                    if(episodeUrls.size() <= currIndex){
                        currIndex = 0;
                    }
                    partNames = ToastUtils.extractNames(episodeUrls, false);
                    // 延后到消息队列再下发数据
                    partRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            partAdapter.setItems(partNames);
                        }
                    });
                    episodeRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            episodeAdapter.setVideos(episodeUrls, currIndex);
                        }
                    });
                    // 待布局完成后滚动到当前剧集
                    episodeRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            episodeRecyclerView.scrollToPosition(currIndex);
                        }
                    }, 200);
                    // The first load, source clicks and play requests pass true. Focus passes
                    // false, so browsing sources does not restart playback.
                    if (playImmediately) {
                        sendPlayerArguments(currIndex, false);
                    }
                } else {
                    // 当前线路没有有效剧集，提示
                    ToastUtils.showToast(context, decode(21, 40, 3623), R.drawable.toast_err);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换到指定线路与剧集
     *
     * @param position 剧集位置
     * @param sourceActive 线路位置
     */
    @Override
    public void onPlayRequest(int position, int sourceActive) {
        // Starts the given episode of the given source from position 0. It highlights and scrolls
        // to that source, then plays through loadSource, which may reset the episode to 0 if the
        // source is shorter. The toast appears only when a stored setting equals 1. An
        // out-of-range source is caught and printed.
        try {
            currIndex = position;
            currentPosition = 0;
            sourceId = sourceActive;
            sourceAdapter.selectPosition(sourceActive);
            sourceRecyclerView.smoothScrollToPosition(sourceActive);
            loadSource(sourceActive, true);
            if (preferences.getInt(decode(389, 399, 5307), 0) == 1) {
                ToastUtils.showToast(context, decode(399, 407, 5025) + videoList.get(sourceActive).getShow() + decode(407, 408, 4045), R.drawable.toast_err);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPartSelected(int partIndex) {
        // 每组十集，滚动到该组第一集
        RecyclerView.LayoutManager layoutManager = episodeRecyclerView.getLayoutManager();
        // Part 3 scrolls episode 30 to the leading edge with no offset. A layout manager that is
        // not linear is ignored.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(partIndex * 10, 0);
        }
    }

    @Override
    public void onSeek(int episodeIndex) {
        // Only updates the current index and scrolls the list. Nothing is sent to the player.
        currIndex = episodeIndex;
        episodeRecyclerView.scrollToPosition(episodeIndex);
    }

    @Override
    public void onEpisodeClick(int episodeIndex) {
        // A picked episode starts from 0 and is sent with the reload flag set.
        currentPosition = 0;
        sendPlayerArguments(episodeIndex, true);
    }

    /**
     * 推入当前条目的所有参数（含进度）给播放器。
     *
     * @param episodeIndex      选中的选集索引
     * @param reloadPlayer      随参数下发的标志
     */
    private void sendPlayerArguments(int episodeIndex, boolean reloadPlayer) {
        // 数据为空时直接跳过
        if (episodes == null || episodes.size() <= 0) return;
        // Every value is read from fields at call time, so loadSource must already have run for
        // the wanted source.
        Bundle bundle = new Bundle();
        bundle.putString(decode(114, 122, 2522), imgUrl);
        bundle.putString(decode(122, 129, 2699), videoType);
        bundle.putString(decode(129, 137, 12265), videoState);
        bundle.putString(decode(137, 145, 133), nextUrl);
        bundle.putString(decode(145, 152, 6170), videoId);
        bundle.putString(decode(152, 159, 4433), videoName);
        bundle.putInt(decode(159, 167, 7964), sourceId);
        bundle.putString(decode(167, 173, 1323), currentType);
        bundle.putString(decode(173, 177, 10947), siteName);
        bundle.putInt(decode(177, 187, 11097), albumSource);
        bundle.putInt(decode(187, 196, 1738), episodeIndex);
        bundle.putInt(decode(196, 210, 4168), currentPosition); //播放的位置
        bundle.putInt(decode(210, 220, 4990), jumpEndPos);
        bundle.putInt(decode(220, 230, 2760), jumpStartPos);
        bundle.putInt(decode(230, 238, 7144), jumpStartTime);
        bundle.putInt(decode(238, 245, 5887), jumpEndTime);
        // This is the number of sources, not the number of episodes.
        bundle.putInt(decode(245, 255, 5089), videoList.size());
        bundle.putBoolean(decode(255, 260, 1397), reloadPlayer);
        if (reloadPlayer) {
            // The extra int 1 is added only when reloadPlayer is true.
            bundle.putInt(decode(260, 269, 6454), 1);
        }
        // The episode list is also stored in the shared videolist holder under its own key.
        videolist.video().set(decode(269, 283, 4778), episodes);
        //播放器
        playerFragment.setArguments(bundle);
        // The player plays from this call: the bundle's names are hidden, so it cannot read them.
        playerFragment.play(episodes, episodeIndex, sourceId, currentPosition, jumpStartTime, jumpEndTime,
                new Album(videoId, videoType, videoState, nextUrl, imgUrl, videoName, speed, jumpStartPos, jumpEndPos));
    }

    private void toggleFullScreen() {
        // The preview params are captured on the first call, before anything changes them, so
        // leaving full screen restores the original size.
        if (previewLayoutParams == null) {
            previewLayoutParams = previewPlayer.getLayoutParams();
        }
        if (fullScreenLayoutParams == null) {
            fullScreenLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
        // The flag flips first, and every visibility call below reads the new value to hide the
        // page parts in full screen or show them again.
        isFullScreen = !isFullScreen;
        previewPlayer.setLayoutParams(isFullScreen ? fullScreenLayoutParams : previewLayoutParams);
        previewPlayerBlock.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        sourceRecyclerView.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        controlRoot.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        episodeRecyclerView.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        partRecyclerView.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        recommendGrid.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        bDetailsPlay.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        if(!isFullScreen){
            // 延迟一小段时间再请求焦点，确保布局恢复后回退到播放按钮
            bDetailsPlay.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bDetailsPlay.requestFocus();
                }
            }, 200);
        }
        // The player is told last, after the layout has changed.
        playerFragment.setFullScreen(isFullScreen);
    }

    /**
     * Paired with dismissLoading, which bindVideoDetail and a failed or empty answer call.
     */
    protected void showLoading() {
        ToastUtils.showLoadingDialog(this, R.string.str_data_loading);
    }

    /**
     * Closes the dialog opened by showLoading. It is called on every outcome of the detail
     * request.
     */
    protected void dismissLoading() {
        ToastUtils.dismissLoadingDialog();
    }
}

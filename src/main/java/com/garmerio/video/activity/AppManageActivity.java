/*
 * Shows the installed apps that answer a decoded launcher-style intent in a grid, with apps saved
 * in the AppStore first and marked by the love icon. A blue border image follows the focused cell,
 * a click launches the app, and a popup menu toggles store membership or starts uninstalling.
 * onCreate runs initViews and then initReceiverAndBorder, whose worker thread loads system
 * packages and then the app list and posts a message; the handler then sets the grid adapter. The
 * selection fields selectedPosition, selectedPackage and selectedType are shared by the grid
 * listeners, the handler and the menu. Each lifecycle callback first runs environment checks and
 * ends the process if any check fails.
 */
package com.garmerio.video.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brasarel.project.ApkEditorLoader;
import com.umeng.analytics.MobclickAgent;
import com.garmerio.video.application.AppInfo;
import app.codec6.AppStore;
import app.security.AppInitializer;
import app.security.SecurityChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jinri.player.cn.R;

public class AppManageActivity extends BaseActivity implements OnItemClickListener, OnItemSelectedListener {
    /**
     * Value of selectedType when the selected app is already in the store; buildMenuItems then
     * offers the removal label, and menu position 0 removes it.
     */
    private static final int MENU_DEL_FROM_STORE = 1002;// 已添加到珍爱的应用
    /**
     * Value of selectedType when the app is not in the store; menu position 0 then adds it.
     */
    private static final int MENU_ADD_TO_STORE = 1003;// 未添加到珍爱的应用

    private GridView gridView;
    private PopupWindow menuWindow;
    /**
     * Persists the stored package names; the order it returns sets the order of the first block of
     * grid cells.
     */
    private AppStore store;
    private LinearLayout layout;
    private ListView menuList;

    /**
     * app信息集合
     */
    private List<AppInfo> apps;

    /**
     * Focus frame drawn over the grid rather than inside any cell; animateBorder positions and
     * scales it.
     */
    private ImageView blueBorder;

    /**
     * 长按选中的包名
     */
    private String selectedPackage;// 当前选中的应用包名

    /**
     * Also -1 after onNothingSelected, and buildMenuItems then returns an empty list.
     */
    private int selectedType;// 当前选中的应用收藏状态
    /**
     * The only message code the handler reacts to; loadApps sends it once the list is built.
     */
    private final int loadAppsMessage = 1001;
    /**
     * -1 means nothing is selected; the handler uses this value to restore focus after a reload.
     */
    private int selectedPosition = -1;// 选中的位置
    /**
     * Stays null until loadSystemPackages runs on the worker thread.
     */
    private List<String> systemPackageNames;

    /**
     * This relies on loadSystemPackages having filled systemPackageNames. That list is built on
     * the same worker thread as the app list, right before it, so it is ready when the grid shows.
     */
    private boolean isSystemPackage(String packageName) {
        // Linear scan with exact, case-sensitive string equality.
        for (String systemPackage : systemPackageNames) {
            if (packageName.equals(systemPackage)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Built with the no-argument constructor while the activity is created, so handleMessage runs
     * on the UI thread; loadApps may run on a worker and hands the grid update over through this
     * message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == loadAppsMessage) {
                // A fresh adapter on every reload makes the grid rebuild all cells from the
                // current apps list.
                gridView.setAdapter(new AppGridAdapter());
                gridView.setOnItemSelectedListener(AppManageActivity.this);
                // -1 (nothing chosen yet) and 0 both focus the first cell and also seed
                // selectedPackage and selectedType, so the menu key works before any cell has been
                // focused.
                if (selectedPosition == -1 || selectedPosition == 0) {// 首次从首位滑动到选中这个graidview
                    // 则默认定位到第一个条目
                    gridView.setSelection(0);
                    selectedPackage = apps.get(0).getPackageName();
                    selectedType = apps.get(0).isInStore() ? MENU_DEL_FROM_STORE
                            : MENU_ADD_TO_STORE;
                } else if (selectedPosition != -1 && selectedPosition < (apps.size())) {// 重新加载列表后，定位到原来的位置

                    // Example: with 10 apps and selectedPosition 4, focus returns to cell 4, and
                    // the selected package fields keep their previous values.
                    gridView.setSelection(selectedPosition);
                } else if (selectedPosition != -1 && selectedPosition == apps.size()) {// 选中的是最后一个应用时，卸载后定位到前一个应用的条目

                    // Example: the last of 10 apps (position 9) is uninstalled, the list is now 9
                    // long and equals selectedPosition, so focus moves to cell 8. A position
                    // beyond the size matches no branch and leaves focus as the grid sets it.
                    gridView.setSelection(selectedPosition - 1);
                }

            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle entry point repeats these checks; a failed integrity check or a flagged
        // environment ends the whole process before any analytics call.
        if (SecurityChecker.isTampered(this)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        if (AppInitializer.isDebugging() || AppInitializer.isHooked()|| AppInitializer.isRooted()
				|| AppInitializer.isEmulator()) {
			android.os.Process.killProcess(android.os.Process.myPid());
			return;
		}
		SecurityChecker.verifyAppName(this.getString(R.string.app_name));
		AppInitializer.init();
		// The analytics page name comes from a slice of the shared table; onPause closes the page
		// with its own slice.
		MobclickAgent.onPageStart(decode(146, 163, -28318)); // 统计页面
		MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (SecurityChecker.isTampered(this)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        if (AppInitializer.isDebugging() || AppInitializer.isHooked()|| AppInitializer.isRooted()
				|| AppInitializer.isEmulator()) {
			android.os.Process.killProcess(android.os.Process.myPid());
			return;
		}
		SecurityChecker.verifyAppName(this.getString(R.string.app_name));
		AppInitializer.init();
		MobclickAgent.onPageEnd(decode(129, 146, -3712));
		MobclickAgent.onPause(this);
    }

    /**
     * 已安装的应用数据
     */
    private void loadApps() {
        // The loop below walks these names in store order, so stored apps appear in that order.
        List<String> addedStore = store.getPackageNames();
        PackageManager pm = getPackageManager();
        // Candidates are the activities queryIntentActivities returns for a decoded action and
        // category; a package with several matching activities gives one ResolveInfo for each.
        Intent intent = new Intent(decode(57, 83, 4235));
        intent.addCategory(decode(83, 115, 11010));
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);

        // The list is built in two parts, store entries and then the rest, and joined at the end.
        apps = new ArrayList<AppInfo>();
        List<AppInfo> addToStore = new ArrayList<AppInfo>();
        List<AppInfo> unAdded = new ArrayList<AppInfo>();

        // 过滤掉指定包名的应用
        for (ResolveInfo ri : resolveInfos) {
            String packageName = ri.activityInfo.packageName;
            // One package, named by a decoded string, is dropped; break follows the removal at
            // once, so the for-each iterator is never advanced after the list has changed.
            if (decode(115, 129, 2902).equals(packageName)) {
                resolveInfos.remove(ri);
                break;
            }
        }
        // For each stored name, every matching ResolveInfo becomes an in-store AppInfo, so a
        // package with two matching activities gives two cells; a stored name with no match adds
        // nothing.
        for (String packageName : addedStore) {
            ResolveInfo matched = null;
            for (ResolveInfo ri : resolveInfos) {
                if (packageName.equals(ri.activityInfo.packageName)) {
                    AppInfo app = new AppInfo();
                    app.setIcon(ri.loadIcon(pm));
                    app.setName(ri.loadLabel(pm).toString());
                    app.setPackageName(ri.activityInfo.packageName);
                    app.setInStore(true);
                    addToStore.add(app);
                    matched = ri;
                }
            }
            // Removing the matched entry keeps that package out of the non-store loop below, so it
            // is not listed a second time.
            resolveInfos.remove(matched);// 过滤掉已经添加到珍爱 的应用，便于单独显示未添加到珍爱的应用
        }
        // Whatever is left is shown as not in the store, in query order.
        for (ResolveInfo ri : resolveInfos) { // 封装未添加到珍爱列表的应用
            AppInfo app = new AppInfo();
            app.setIcon(ri.loadIcon(pm));
            app.setName(ri.loadLabel(pm).toString());
            app.setPackageName(ri.activityInfo.packageName);
            app.setInStore(false);
            unAdded.add(app);
        }
        apps.addAll(addToStore);
        apps.addAll(unAdded);
        // loadApps itself never touches views; the handler message moves the finished list to the
        // UI thread.
        handler.sendEmptyMessage(loadAppsMessage);
    }

    private void loadSystemPackages() {
        PackageManager pm = getPackageManager();
        // GET_UNINSTALLED_PACKAGES also returns packages that were uninstalled but kept their
        // data.
        List<PackageInfo> appsInfo = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        systemPackageNames = new ArrayList<String>();
        for (PackageInfo pi : appsInfo) {
            // Only preinstalled system apps that were never updated count; an updated one has
            // FLAG_UPDATED_SYSTEM_APP set, so isSystemPackage does not block it from the uninstall
            // entry.
            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 && (pi.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
                systemPackageNames.add(pi.packageName);
            }
        }
    }

    /**
     * 注册广播接收
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Character table read only by this receiver's decode.
        private final short[] encodedChars = { 28961, 28974, 28964, 28978, 28975,
                28969, 28964, 29038, 28969, 28974, 28980, 28965, 28974, 28980,
                29038, 28961, 28963, 28980, 28969, 28975, 28974, 29038, 28944,
                28929, 28931, 28939, 28929, 28935, 28933, 28959, 28946, 28933,
                28941, 28943, 28950, 28933, 28932 };

        // 解码混淆存储的字符串
        private String decode(int start, int end, int key) {
            // Reads entries from start (inclusive) to end (exclusive) and XORs each with the low
            // 16 bits of key; for example start 0 and end 37 give a 37-character string.
            char[] chars = new char[end - start];
            for (int i = 0; i < end - start; i++) {
                chars[i] = (char) (encodedChars[start + i] ^ key);
            }
            return new String(chars);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Nothing happens until findViews has set gridView; onReceive runs on the main thread,
            // so a reload started here builds the list on that thread.
            if (intent.getAction().equals(decode(0, 37, 28992)) && gridView != null) {
                loadApps();
            }
        }
    };

    /**
     * 初始化广播和蓝色边框
     */
    private void initReceiverAndBorder() {
        // The package queries run off the UI thread; loadSystemPackages runs first, so
        // systemPackageNames is filled before the grid, and with it the uninstall menu, can
        // appear.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadSystemPackages();
                loadApps();
            }
        }).start();
        // Runs on the calling thread while the worker is still loading, so the popup exists before
        // any key can open it.
        initMenu();

        // 注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(decode(13, 50, 10991));
        // An intent that carries data only matches a filter that lists its scheme, so this line is
        // needed for such broadcasts to arrive.
        filter.addDataScheme(decode(50, 57, 10345));
        registerReceiver(receiver, filter);

        // 设置蓝色边框
        blueBorder = (ImageView) findViewById(R.id.blue_border);
        // The border starts with fixed dimension resources for its size and margins; later moves
        // go through animateBorder.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.x130),
                getResources().getDimensionPixelSize(R.dimen.x110));
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.x150);
        params.topMargin = getResources().getDimensionPixelSize(R.dimen.x120);
        blueBorder.setLayoutParams(params);
        blueBorder.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onDestroy() {
        // Balances the registerReceiver call in initReceiverAndBorder.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initViews() {
        // Views must be found before setListeners attaches listeners to gridView.
        findViews();
        setListeners();
    }

    /**
     * 寻找视图
     */
    @Override
    protected void findViews() {
        gridView = (GridView) findViewById(R.id.my_app_manage_gv);
        layout = (LinearLayout) findViewById(R.id.my_app_layout);
        layout.setBackgroundResource(R.drawable.video_details_bg);
        // loadApps on the worker reads store, so onCreate must run initViews before
        // initReceiverAndBorder.
        store = new AppStore(this);
    }

    /**
     * 数据适配器
     */
    class AppGridAdapter extends BaseAdapter {
        /**
         * Character table read only by this adapter's decode, which works the same way as the
         * receiver's.
         */
        private final short[] encodedChars = { -16870, -16839, -16843, -16841,
                -16873, -16858, -16858, -16872, -16841, -16837, -16845, -32721,
                -32724, -32736, -32734, -32708, -32734, -32717, -32717, -32708,
                -32723, -32734, -32722, -32730 };
        /**
         * Holds only the holder from the most recent getView call; each call reassigns it before
         * use.
         */
        private ViewHolder holder;

        // 解码混淆存储的字符串
        private String decode(int start, int end, int key) {
            char[] chars = new char[end - start];
            for (int i = 0; i < end - start; i++) {
                chars[i] = (char) (encodedChars[start + i] ^ key);
            }
            return new String(chars);
        }

        @Override
        public int getCount() {
            // Reads the outer apps field, so the count follows whichever list loadApps last
            // assigned.
            return apps.size();
        }

        @Override
        public Object getItem(int position) {
            return apps.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so an id does not stay with the same app across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // A cell is inflated only when the grid offers no recycled view; storing the holder as
            // the tag lets reused cells skip the findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(AppManageActivity.this, R.layout.myapp_gridview_item, null);
                holder.iconView = (ImageView) view.findViewById(R.id.myapp_gridview_item_iv);
                holder.loveIconView = (ImageView) view.findViewById(R.id.myapp_gridview_item_love_iv);
                holder.titleView = (TextView) view.findViewById(R.id.myapp_gridview_item_tv);
                holder.flagView = (TextView) view.findViewById(R.id.myapp_gridview_item_flag_tv);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // The negative top margin of 10 pixels pulls the title up; the same params object
                // is also applied to the RelativeLayout.
                params.setMargins(0, -10, 0, 0);
                holder.titleView.setLayoutParams(params);
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.myapp_rl);
                relativeLayout.setLayoutParams(params);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            AppInfo app = apps.get(position);
            holder.iconView.setImageDrawable(app.getIcon());
            holder.titleView.setText(app.getName());
            // The flag text holds the package name; onItemClick reads it back from this view to
            // know what to launch.
            holder.flagView.setText(app.getPackageName());
            // An analytics event with the app name is sent every time a cell is bound, including
            // when a recycled cell is rebound during scrolling.
            Map<String,String> map = new HashMap<String,String>();
            String appName = app.getName();
            map.put(decode(0, 11, -16810),appName);
            MobclickAgent.onEvent(AppManageActivity.this,decode(11, 24, -32669),map);
            // 依据是否添加到珍爱，决定是否显示珍爱图标
            if (app.isInStore()) {
                holder.loveIconView.setVisibility(View.VISIBLE);
            } else {
                holder.loveIconView.setVisibility(View.GONE);
            }
            return view;
        }

    }

    /**
     * Caches the four child views of one grid cell and is attached to that cell as its tag.
     */
    class ViewHolder {
        public TextView titleView;
        public TextView flagView;
        public ImageView iconView;
        public ImageView loveIconView;
    }

    @Override
    protected void setListeners() {
        gridView.setOnItemClickListener(this);
        gridView.setOnItemLongClickListener(new OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press records the same selection fields as focus does and opens the menu
                // for the app's store state; returning true consumes the press, so no click
                // follows.
                selectedPosition = position;
                selectedPackage = apps.get(position).getPackageName();
                selectedType = apps.get(position).isInStore() ? MENU_DEL_FROM_STORE
                        : MENU_ADD_TO_STORE;
                showMenu(selectedType);
                return true;
            }
        });

    }

    /**
     * 按键压下
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the popup and still falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 按返回键时，如果存在弹出菜单，则隐藏弹出菜单
            dismissMenu();
        } else if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == 1192) {
            showMenu(selectedType);
        }
        return super.onKeyDown(keyCode, event);
    }

    // 设置蓝色边框动画
    private void animateBorder(int width, int height, float moveX, float moveY) {
        if (blueBorder == null) {
            return;
        }
        // Scale factors are relative to the border's current laid-out size; for example a target
        // width of 260 over a current width of 130 gives scaleX 2.
        int borderWidth = blueBorder.getWidth();
        int borderHeight = blueBorder.getHeight();
        ViewPropertyAnimator animator = blueBorder.animate();
        animator.setDuration(150);
        animator.scaleX((float) width / (float) borderWidth);
        animator.scaleY((float) height / (float) borderHeight);
        // x and y set absolute positions within the parent, not offsets.
        animator.x(moveX);
        animator.y(moveY);
        animator.start();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        blueBorder.setVisibility(View.VISIBLE);// 设置蓝色边框可见
        // A click uses the offsets x120 and x130, while focus uses x100 and x120, so the border
        // settles a little differently for the two events.
        float moveX = view.getX() + getResources().getDimensionPixelSize(R.dimen.x120);
        float moveY = view.getY() + getResources().getDimensionPixelSize(R.dimen.x130);
        animateBorder(getResources().getDimensionPixelSize(R.dimen.x130),
                getResources().getDimensionPixelSize(R.dimen.x120), moveX, moveY);
        // The package comes from the cell's flag text rather than from apps, so it is whatever
        // that view shows.
        TextView tv = (TextView) view.findViewById(R.id.myapp_gridview_item_flag_tv);
        String packageName = tv.getText().toString();
        // 启动应用
        PackageManager pm = getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
        startActivity(launchIntent);
    }

    /**
     * 选中条目时记录选中的位置并移动蓝色边框
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A null view means no cell is on screen for this event, so no state changes.
        if (view == null) {
            return;
        }
        this.selectedPosition = position;
        this.selectedPackage = apps.get(position).getPackageName();
        this.selectedType = apps.get(position).isInStore() ? MENU_DEL_FROM_STORE
                : MENU_ADD_TO_STORE;
        blueBorder.setVisibility(View.VISIBLE);// 设置蓝色边框可见
        float moveX = view.getX() + getResources().getDimensionPixelSize(R.dimen.x100);
        float moveY = view.getY() + getResources().getDimensionPixelSize(R.dimen.x120);
        animateBorder(getResources().getDimensionPixelSize(R.dimen.x130),
                getResources().getDimensionPixelSize(R.dimen.x120), moveX, moveY);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Clearing the three fields makes the next reload focus the first cell and makes the menu
        // key show an empty menu.
        this.selectedPackage = null;
        this.selectedPosition = -1;
        this.selectedType = -1;

        blueBorder.setVisibility(View.INVISIBLE);// 设置蓝色边框不可见
    }

    public void initMenu() {
        View menuView = View.inflate(this, R.layout.controler_menu, null);
        menuList = (ListView) menuView.findViewById(R.id.media_controler_menu);
        menuWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable lets the list in the popup receive key events, which the key listener below
        // relies on.
        menuWindow.setOutsideTouchable(true);
        menuWindow.setTouchable(true);
        menuWindow.setFocusable(true);


        menuList.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down events act; every path returns false, so the list still handles
                // the key itself.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    menuWindow.dismiss();
                }
                return false;
            }
        });
        menuList.setOnItemClickListener(new OnItemClickListener() {
            // Character table read only by this listener's decode.
            private final short[] encodedChars = { -11893, -11345, -3100, -10152,
                    -21156, -7299, 11661, -504, 8717, -21167, -26631, -26648, -26646,
                    -26654, -26648, -26642, -26644, -26701, -32644, -32653, -32647,
                    -32657, -32654, -32652, -32647, -32717, -32652, -32653, -32663,
                    -32648, -32653, -32663, -32717, -32644, -32642, -32663, -32652,
                    -32654, -32653, -32717, -32679, -32680, -32687, -32680, -32695,
                    -32680 };

            // 解码混淆存储的字符串
            private String decode(int start, int end, int key) {
                char[] chars = new char[end - start];
                for (int i = 0; i < end - start; i++) {
                    chars[i] = (char) (encodedChars[start + i] ^ key);
                }
                return new String(chars);
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow buildMenuItems: 0 is the store toggle and 1 is the uninstall
                // entry.
                switch (position) {
                    case 0:
                        // Acts on selectedType as it was when the menu opened; the reload that
                        // follows updates the love icons and the store-first order.
                        if (selectedType == MENU_DEL_FROM_STORE) {
                            store.remove(selectedPackage);
                        } else {
                            store.add(selectedPackage);
                        }
                        dismissMenu();
                        // Called from a UI callback, so this reload builds the list on the main
                        // thread.
                        loadApps();
                        break;
                    case 1:
                        if (selectedPackage != null) {
                            // A system package gets a toast and an early return, which skips
                            // dismissMenu and leaves the menu open.
                            if (isSystemPackage(selectedPackage)) {
                                Toast.makeText(AppManageActivity.this,decode(0, 10, -21136),Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // The URI is a decoded prefix followed by the package name and is
                                // sent with a decoded action; no reload starts from here.
                                Uri packageUri = Uri.parse(decode(10, 18, -26743) + selectedPackage);
                                Intent uninstallIntent = new Intent(decode(18, 46, -32739), packageUri);
                                startActivity(uninstallIntent);
                            }
                        }
                        dismissMenu();
                        break;
					
                }
            }
        });
    }

    /**
     * Table for the activity's static decode, shared by the analytics, intent, filter and
     * menu-label slices.
     */
    private static short[] encodedChars = new short[] { 21568, -30651, 24844,
			29178, 23274, 25071, 32226, -18010, 25610, 23377, 23489, 22473,
			31961, 10894, 10881, 10891, 10909, 10880, 10886, 10891, 10945,
			10886, 10881, 10907, 10890, 10881, 10907, 10945, 10894, 10892,
			10907, 10886, 10880, 10881, 10945, 10943, 10926, 10924, 10916,
			10926, 10920, 10922, 10928, 10941, 10922, 10914, 10912, 10937,
			10922, 10923, 10265, 10248, 10250, 10242, 10248, 10254, 10252,
			4330, 4325, 4335, 4345, 4324, 4322, 4335, 4261, 4322, 4325, 4351,
			4334, 4325, 4351, 4261, 4330, 4328, 4351, 4322, 4324, 4325, 4261,
			4294, 4298, 4290, 4293, 11107, 11116, 11110, 11120, 11117, 11115,
			11110, 11052, 11115, 11116, 11126, 11111, 11116, 11126, 11052,
			11105, 11107, 11126, 11111, 11109, 11117, 11120, 11131, 11052,
			11086, 11075, 11095, 11084, 11073, 11082, 11079, 11088, 2869, 2873,
			2875, 2936, 2863, 2851, 2874, 2867, 2936, 2848, 2879, 2866, 2867,
			2873, -3647, -3600, -3600, -3635, -3615, -3602, -3615, -3609,
			-3611, -3647, -3613, -3596, -3607, -3594, -3607, -3596, -3591,
			-28381, -28398, -28398, -28369, -28413, -28404, -28413, -28411,
			-28409, -28381, -28415, -28394, -28405, -28396, -28405, -28394,
			-28389 };

    // 解码混淆存储的字符串
    private static String decode(int start, int end, int key) {
        // Same slice-and-XOR scheme as the nested decoders, over this table; decode(0, 2, key)
        // reads the first two entries and returns a two-character string.
        char[] chars = new char[end - start];
        for (int i = 0; i < end - start; i++) {
            chars[i] = (char) (encodedChars[start + i] ^ key);
        }
        return new String(chars);
    }
		
		/**
		 * Shows each menu label in its own row.
		 */
		class MenuAdapter extends BaseAdapter {
			private Context context;
			ArrayList<String> items;

			public MenuAdapter(Context context, ArrayList<String> items) {
				this.context = context;
				this.items = items;
			}

			@Override
			public int getCount() {
				return items.size();
			}

			@Override
			public Object getItem(int position) {
				return items.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Inflates a new row for every call and ignores convertView; buildMenuItems gives
				// at most two items.
				View view = LayoutInflater.from(context).inflate(
						R.layout.mv_controler_menu_item, null);
				TextView tv = (TextView) view
						.findViewById(R.id.tv_menu_item);
				tv.setText(items.get(position));
				return view;
			}

		}

    /**
     * 创建菜单
     *
     * @param order 当前选中的应用收藏状态
     * @return 菜单选项，状态未知时为空
     */
    private ArrayList<String> buildMenuItems(int order) {
        // Example: MENU_ADD_TO_STORE gives two items, the label from entries 8 to 13 and then the
        // label from entries 0 to 2; an unknown value such as -1 returns the empty list before the
        // second label is added.
        ArrayList<String> items = new ArrayList<String>();
        switch (order) {
            case MENU_DEL_FROM_STORE:
                items.add(decode(2, 8, 12226));
                break;
            case MENU_ADD_TO_STORE:
                items.add(decode(8, 13, 2545));
                break;
            default:
                return items;
        }
        items.add(decode(0, 2, 1848));
        return items;
    }

    /**
     * 显示菜单
     *
     * @param order 当前选中的应用收藏状态
     */
    private void showMenu(int order) {
        // A new adapter on each call makes the labels match the state passed in.
        ArrayList<String> menuItems = buildMenuItems(order);
        MenuAdapter adapter = new MenuAdapter(this, menuItems);
        menuList.setAdapter(adapter);
        menuWindow.setAnimationStyle(R.style.AnimationMenu);
        // Shown at the top right of layout, then update resizes it to the x300 width and to
        // screenHeight, which comes from the base class.
        menuWindow.showAtLocation(layout, Gravity.TOP | Gravity.RIGHT, 0, 0);
        menuWindow.update(0, 0, getResources().getDimensionPixelSize(R.dimen.x300), screenHeight);
    }

    private void dismissMenu() {
        // The isShowing check lets Back and the menu actions call this whenever they like.
        if (menuWindow.isShowing()) {
            menuWindow.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApkEditorLoader.load(this);
        setContentView(R.layout.activity_appmgr);
        ApkEditorLoader.load(this);

        // The checks run after the layout is set; a failed environment check returns before the
        // views, the receiver or the worker thread are set up.
        if (SecurityChecker.isTampered(this)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        if (AppInitializer.isDebugging() || AppInitializer.isHooked()|| AppInitializer.isRooted()
				|| AppInitializer.isEmulator()) {
			android.os.Process.killProcess(android.os.Process.myPid());
			return;
		}
		SecurityChecker.verifyAppName(this.getString(R.string.app_name));
		AppInitializer.init();
		
        // initViews must come first: the worker thread and the receiver use store and gridView,
        // which findViews sets.
        initViews();
        initReceiverAndBorder();
    }

}

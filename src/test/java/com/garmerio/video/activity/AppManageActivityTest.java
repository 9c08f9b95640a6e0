/*
 * Checks the app manager grid against two fake installed apps. One of them is marked as a
 * favourite in AppStore before the activity starts. Tests check the order of the grid, that
 * clicking an app launches it, and that the long-press menu removes the favourite from both the
 * store and the grid's items.
 */
package com.garmerio.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.codec6.AppStore;
import com.garmerio.video.application.AppInfo;
import jinri.player.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppManageActivityTest {

    /**
     * Registers a package, labelled with its own name, that has a Main activity with a
     * MAIN/LAUNCHER filter, so a query for launchable apps returns it.
     */
    private void install(PackageManager pm, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = packageName;
        shadowOf(pm).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(pm).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(main, filter);
    }

    /** Starts the app manager over two installed apps, beta a favourite, and waits for its grid. */
    private GridView openGrid() throws InterruptedException {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        install(pm, "org.example.alpha");
        install(pm, "org.example.beta");
        AppStore store = new AppStore(RuntimeEnvironment.getApplication());
        store.add("org.example.beta");
        // The store is closed before the activity opens its own AppStore on the same context.
        store.close();

        AppManageActivity activity = Robolectric.setupActivity(AppManageActivity.class);
        GridView grid = activity.findViewById(R.id.my_app_manage_gv);
        // The adapter is set later from other work, so this polls for up to 500 rounds of 20 ms,
        // about 10 s, idling the main looper each time; a grid without an adapter is returned
        // after that.
        for (int i = 0; i < 500 && grid.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return grid;
    }

    @Test
    public void gridListsInstalledAppsFavouriteFirstAndClickLaunches() throws Exception {
        GridView grid = openGrid();
        ListAdapter adapter = grid.getAdapter();
        // The favourite, beta, must be at position 0 even though alpha is installed first.
        assertEquals("org.example.beta", ((AppInfo) adapter.getItem(0)).getPackageName());
        // Other launchable apps may lie between, so alpha's position is searched from 1 upward
        // rather than assumed.
        int alpha = 1;
        while (!"org.example.alpha".equals(((AppInfo) adapter.getItem(alpha)).getPackageName())) {
            alpha++;
        }

        // The click passes alpha's own view and position, so the started intent must name alpha's
        // package.
        grid.performItemClick(adapter.getView(alpha, null, grid), alpha, alpha);
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("org.example.alpha", launched.getComponent().getPackageName());
    }

    @Test
    public void menuRemovesTheFavourite() throws Exception {
        GridView grid = openGrid();
        // Long-pressing position 0, the favourite beta, opens the popup menu whose list is read
        // next.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getAdapter().getView(0, null, grid), 0, 0);
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.media_controler_menu);
        // The first menu entry is clicked; idling the looper lets its handling finish before the
        // store is read again.
        menu.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        AppStore store = new AppStore(RuntimeEnvironment.getApplication());
        assertTrue(store.getPackageNames().isEmpty());
        store.close();
        // After the removal, no item in the grid may still report isInStore.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            assertFalse(((AppInfo) grid.getAdapter().getItem(i)).isInStore());
        }
    }
}

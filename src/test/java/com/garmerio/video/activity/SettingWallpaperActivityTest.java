/*
 * Checks that choosing a wallpaper sends the same broadcast as OtherActivity's blur change, with
 * the same extra keys. The extra's value names an image file in the app's files directory. The
 * stub server provides the wallpaper list, and await() from the search test waits for it.
 */
package com.garmerio.video.activity;

import static com.garmerio.video.vod.search.SearchActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.GridView;

import java.io.File;
import java.util.List;

import jinri.player.cn.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingWallpaperActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startInProcess();
    }

    @Test
    public void choosingAWallpaperSendsTheBackgroundBroadcast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast that OtherActivity sends when the blur changes: the one Home takes.
        ActivityController<OtherActivity> other = Robolectric.buildActivity(OtherActivity.class).setup();
        // One blur click, then destroy, leaves exactly one broadcast, which is used as the model.
        other.get().findViewById(R.id.other_setting_bgblur_rl_right_arrows).performClick();
        other.pause().stop().destroy();
        // Index 0 is OtherActivity's broadcast; the wallpaper broadcast comes after it.
        Intent fromOther = shadowOf(app).getBroadcastIntents().get(0);

        SettingWallpaperActivity screen = Robolectric.buildActivity(SettingWallpaperActivity.class).setup().get();
        final GridView grid = screen.findViewById(R.id.wallpaper_grid);
        // The stub server offers four wallpapers.
        await(() -> grid.getAdapter().getCount() == 4);
        // Clicks the second wallpaper by position; no view is needed.
        grid.performItemClick(null, 1, 1);
        final List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The broadcast may come after other work, so the test waits for the list to grow to two.
        await(() -> sent.size() == 2);
        Intent chosen = sent.get(1);
        assertEquals(fromOther.getAction(), chosen.getAction());
        // Comparing key sets checks the extra without knowing its key.
        assertEquals(fromOther.getExtras().keySet(), chosen.getExtras().keySet());
        // The value under the first key is a file name, resolved against the files directory and
        // decoded as a bitmap.
        String name = chosen.getStringExtra(chosen.getExtras().keySet().iterator().next());
        assertNotNull(BitmapFactory.decodeFile(new File(screen.getFilesDir(), name).getPath()));
    }
}

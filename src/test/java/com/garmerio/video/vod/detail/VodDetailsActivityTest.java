/*
 * Opens the older details screen with the extras the home screen sends, waits for the server's
 * episode list and title, then picks the third episode and checks that the player fragment was
 * given that episode's media URL.
 */
package com.garmerio.video.vod.detail;

import static com.garmerio.video.vod.search.SearchActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.garmerio.video.vod.domain.VodUrl;
import com.garmerio.video.vod.player.controller.PlayerFragment;

import app.text.codec2.ApiUrls;
import jinri.player.cn.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VodDetailsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startInProcess();
    }

    @Test
    public void theOldDetailsScreenListsItsEpisodesAndPlaysThePickedOne() throws Exception {
        // As Home opens it: type, state and the link, under keys of its own.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodDetailsActivity.class)
                .putExtra("t", "SERIES").putExtra("s", "Ep 3").putExtra("u", ApiUrls.HOST + "vod/detail/201");
        VodDetailsActivity details = Robolectric.buildActivity(VodDetailsActivity.class, intent).setup().get();
        ListView episodes = details.findViewById(R.id.vod_details_urls);
        // Title 201's first source has three episodes, filled in once the detail response arrives.
        await(() -> episodes.getAdapter().getCount() == 3);
        // Index 2 is the third episode, the one the state extra names.
        assertEquals("Ep 3", ((VodUrl) episodes.getAdapter().getItem(2)).getTitle());
        assertEquals("Harbour Lights", ((TextView) details.findViewById(R.id.vod_details_title)).getText().toString());
        DataSource third = DataSource.toDataSource(ApiUrls.HOST + "media/201/a/3.mp4");
        // Registered before the click, since ShadowMediaPlayer plays only known data sources.
        ShadowMediaPlayer.addMediaInfo(third, new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Position 2 maps to media/201/a/3.mp4, the third episode of source a.
        episodes.performItemClick(null, 2, 2);
        PlayerFragment player = (PlayerFragment) details.getSupportFragmentManager().findFragmentById(R.id.vod_details_player);
        // The data source is checked with no idling after the click.
        assertEquals(third, shadowOf(player.mediaPlayer).getDataSource());
    }
}

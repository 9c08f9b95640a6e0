/*
 * Tests the search screen against the in-process server. Letters typed on the key grid and trimmed
 * with the delete button form the search word, whose results fill a grid. Tapping a result starts
 * the details screen, and tapping a hot word runs a new search. await is public and static so
 * other test classes share it.
 */
package com.garmerio.video.vod.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmerio.video.vod.detail.NewVodDetailsActivity;
import com.garmerio.video.vod.domain.VodDataInfo;

import java.time.Duration;
import java.util.concurrent.Callable;

import app.text.codec2.ApiUrls;

import jinri.player.cn.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startInProcess();
    }

    /**
     * Up to 400 rounds, each advancing the looper 20 ms and sleeping 10 ms so a background
     * response can arrive; the final assert fails the test on timeout.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    @Test
    public void typedWordAndHotWordListTheMatchingVideos() throws Exception {
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        GridView keys = search.findViewById(R.id.search_keys);
        GridView results = search.findViewById(R.id.search_result);
        for (char c : "TRAINX".toCharArray()) {
            // Key positions run from A, so 'T' maps to 19 and 'X' to 23.
            int key = c - 'A';
            keys.performItemClick(null, key, key);
        }
        // Removes the trailing X, leaving TRAIN.
        search.findViewById(R.id.search_delete).performClick();
        assertEquals("TRAIN", ((TextView) search.findViewById(R.id.search_word)).getText().toString());
        await(() -> results.getAdapter().getCount() == 1);
        assertEquals("Night Train", ((VodDataInfo) results.getAdapter().getItem(0)).getTitle());
        results.performItemClick(null, 0, 0);
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(NewVodDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The extras have hidden names, so the test looks for any value equal to video 102's
        // detail link.
        assertTrue(details.getExtras().keySet().stream()
                .anyMatch(key -> (ApiUrls.HOST + "vod/detail/102").equals(details.getExtras().get(key))));

        RecyclerView hot = search.findViewById(R.id.search_hot);
        await(() -> hot.getAdapter().getItemCount() == 5);
        // A RecyclerView lays out children only after measure and layout; without these calls
        // findViewByPosition returns null.
        hot.measure(0, 0);
        hot.layout(0, 0, 320, 600);
        // Tapping the third hot word replaces the results with that word's single match.
        hot.getLayoutManager().findViewByPosition(2).performClick();
        await(() -> results.getAdapter().getCount() == 1
                && "Robot Bakery".equals(((VodDataInfo) results.getAdapter().getItem(0)).getTitle()));
    }
}

/*
 * Checks TopicActivity with the stub server. Opened with id 2 and name "Crime Week", it must load
 * that topic's two images and a list of five topics. Clicking the first topic replaces the grid
 * with that topic's three images.
 */
package com.garmerio.video.activity;

import static com.garmerio.video.vod.search.SearchActivityTest.await;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.garmerio.video.domain.TopicBean;

import jinri.player.cn.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startInProcess();
    }

    @Test
    public void aTopicShowsItsImagesAndAnotherCanBeChosen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class)
                .putExtra("id", 2).putExtra("name", "Crime Week");
        TopicActivity topic = Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
        GridView images = topic.findViewById(R.id.topic_images);
        await(() -> images.getAdapter().getCount() == 2);
        // Topic 2's first image ends in video-102.png.
        assertTrue(((TopicBean.DataBean) images.getAdapter().getItem(0)).getPic().endsWith("video-102.png"));
        ListView types = topic.findViewById(R.id.topic_types);
        await(() -> types.getAdapter().getCount() == 5);
        // Choosing position 0 reloads the images, and the first one then ends in video-101.png.
        types.performItemClick(null, 0, 0);
        await(() -> images.getAdapter().getCount() == 3);
        assertTrue(((TopicBean.DataBean) images.getAdapter().getItem(0)).getPic().endsWith("video-101.png"));
    }
}

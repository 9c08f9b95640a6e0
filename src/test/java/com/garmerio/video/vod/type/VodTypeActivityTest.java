/*
 * Checks under Robolectric that VodTypeActivity, opened with a type in its intent under the key
 * "type", shows the type's name and fills its grid with that type's videos from the local stub
 * server, and that a later SearchActivity leaves the grid's contents alone.
 */
package com.garmerio.video.vod.type;

import static com.garmerio.video.vod.search.SearchActivityTest.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.garmerio.video.vod.domain.VodDataInfo;
import com.garmerio.video.vod.domain.VodTypeBean;
import com.garmerio.video.vod.search.SearchActivity;
import com.google.gson.Gson;

import jinri.player.cn.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VodTypeActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // startInProcess starts the server once per JVM and points api.host, api.port and the
        // JVM's HTTP proxy settings at it; later calls only return the running port.
        StubServer.startInProcess();
    }

    @Test
    public void aTypeShowsItsFirstPage() throws Exception {
        VodTypeBean series = new Gson().fromJson("{\"id\":2,\"name\":\"Series\"}", VodTypeBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodTypeActivity.class)
                .putExtra("type", series);
        VodTypeActivity screen = Robolectric.buildActivity(VodTypeActivity.class, intent).setup().get();
        assertEquals("Series", ((TextView) screen.findViewById(R.id.vod_type_name)).getText().toString());
        GridView grid = screen.findViewById(R.id.vod_type_grid);
        // The items are read only once the count reaches 2, so the test does not assume the list
        // is already there when setup returns.
        await(() -> grid.getAdapter().getCount() == 2);
        // The titles are expected in catalogue order, the order in which the stub server's page
        // walks a type's videos.
        assertEquals("Harbour Lights", ((VodDataInfo) grid.getAdapter().getItem(0)).getTitle());
        assertEquals("The Long Case", ((VodDataInfo) grid.getAdapter().getItem(1)).getTitle());
        // Another screen's list of videos leaves this grid's own in place.
        Robolectric.setupActivity(SearchActivity.class);
        assertEquals(2, grid.getAdapter().getCount());
    }
}

/*
 * Checks that HistoryActivity lists saved albums newest first and leaves some of them out.
 * AlbumDao stores three albums before the screen is built, and the test then reads the screen's
 * grid.
 */
package com.garmerio.video.activity;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import com.garmerio.video.vod.db.Album;

import app.codec.legacy2.AlbumDao;
import jinri.player.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * Builds an album with only an id, a type and a title made from the id.
     */
    private static Album album(String id, int typeId) {
        Album album = new Album();
        album.setAlbumId(id);
        album.setTypeId(typeId);
        album.setAlbumTitle("Title " + id);
        return album;
    }

    @Test
    public void listsTheHistoryNewestFirstAndNoFavourites() {
        AlbumDao dao = new AlbumDao(RuntimeEnvironment.getApplication());
        dao.saveAlbum(album("101", 2));
        dao.saveAlbum(album("102", 1));
        dao.saveAlbum(album("201", 2));
        HistoryActivity history = Robolectric.setupActivity(HistoryActivity.class);
        GridView grid = history.findViewById(R.id.history_grid);
        // Three albums are saved but only two rows are expected, and 201, the last one saved, must
        // come first.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("201", ((Album) grid.getAdapter().getItem(0)).getAlbumId());
    }
}

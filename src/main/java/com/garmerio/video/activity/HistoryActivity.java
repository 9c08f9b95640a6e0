/*
 * Loads the type-2 albums once in onCreate and shows them as a grid, with the most recently stored
 * record first.
 */
package com.garmerio.video.activity;

import android.os.Bundle;
import android.widget.GridView;

import com.garmerio.video.vod.db.Album;

import java.util.Collections;
import java.util.List;

import app.adapter.AlbumAdapter;
import app.codec.legacy2.AlbumDao;
import jinri.player.cn.R;

/** The watch history (the albums of type 2), newest first; a pick opens its details screen. */
public class HistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        List<Album> albums = new AlbumDao(this).queryByType(2);
        // The reversed list backs both the adapter and the click handler, so a grid position picks
        // the same album that is shown there.
        Collections.reverse(albums);
        GridView grid = findViewById(R.id.history_grid);
        grid.setAdapter(new AlbumAdapter<Album>(this, albums, imageLoader, false));
        grid.setOnItemClickListener((parent, view, position, id) ->
                UserActivity.AlbumClickListener.open(this, albums.get(position)));
    }
}

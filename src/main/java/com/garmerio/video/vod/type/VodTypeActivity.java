/*
 * onCreate finds the type in the extras, sets up the grid and calls loadNextPage for page 1. After
 * that, the scroll listener calls loadNextPage whenever the last item comes into view. The loading
 * and lastPage flags, shared with the request callbacks, keep one request out at a time and stop
 * requests after the last page. A tapped video opens the details screen with an Album built from
 * the type name and the video's state and detail link.
 */
package com.garmerio.video.vod.type;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.garmerio.video.activity.BaseActivity;
import com.garmerio.video.activity.UserActivity;
import com.garmerio.video.vod.db.Album;
import com.garmerio.video.vod.domain.VodDataInfo;
import com.garmerio.video.vod.domain.VodTypeBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import app.codec5.HttpClient;
import app.net.http.model.Response;
import app.security.SecurityChecker;
import app.strings.cipher.StringCallback;
import app.text.codec2.ApiUrls;
import app.text.codec2.ToastUtils;
import app.ui.adapter.VodDataAdapter;
import jinri.player.cn.R;

/**
 * A type's videos in a grid, page by page: the next page is fetched when the grid reaches its
 * end, until a page comes back short. Home hands the VodTypeBean in the extras (under a hidden
 * key: it is taken as the one VodTypeBean there).
 */
public class VodTypeActivity extends BaseActivity {

    /**
     * A page shorter than this marks the end. For example, pages of 12, 12 and 5 load 29 videos
     * and then stop.
     */
    private static final int PAGE_SIZE = 12;

    private final ArrayList<VodDataInfo> videos = new ArrayList<>();
    private VodTypeBean type;
    private VodDataAdapter adapter;
    /**
     * Counts the pages appended so far. The request asks for page + 1, so the first request is
     * page=1.
     */
    private int page;
    /**
     * Set while a request is out, so the many onScroll calls at the end of the grid do not send
     * the same page twice.
     */
    private boolean loading;
    private boolean lastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_type);
        Bundle extras = getIntent().getExtras();
        // The extras must hold a VodTypeBean, because type.getName() below needs it. If there are
        // several, the last one found is used.
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof VodTypeBean) type = (VodTypeBean) extras.get(key);
        }
        ((TextView) findViewById(R.id.vod_type_name)).setText(type.getName());
        adapter = new VodDataAdapter(this, videos, imageLoader);
        GridView grid = findViewById(R.id.vod_type_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> UserActivity.AlbumClickListener.open(this,
                new Album(null, type.getName(), videos.get(position).getState(), videos.get(position).getNextlink(),
                        null, null, 0, 0, 0)));
        grid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // total > 0 keeps an empty grid from triggering a load. With first 20, visible 4
                // and total 24, the end is in view and the next page loads.
                if (total > 0 && first + visible >= total) loadNextPage();
            }
        });
        // Loaded here because an empty grid never triggers the scroll check.
        loadNextPage();
    }

    private void loadNextPage() {
        if (loading || lastPage) return;
        loading = true;
        HttpClient.get(ApiUrls.BASE_URL + "vod/list?type=" + type.getId() + "&page=" + (page + 1))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loading = false;
                        VodDataInfo[] items = new Gson().fromJson(
                                SecurityChecker.decrypt(response.body()), VodDataInfo[].class);
                        // A null parse keeps page and lastPage unchanged, so the next scroll to
                        // the end asks for the same page again.
                        if (items == null) return;
                        page++;
                        // A full last page of exactly 12 leaves lastPage false. One more request
                        // then returns fewer than 12 videos and sets it.
                        lastPage = items.length < PAGE_SIZE;
                        videos.addAll(Arrays.asList(items));
                        adapter.updateList(videos);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Clearing the flag lets the next scroll to the end retry the same page.
                        loading = false;
                        ToastUtils.showToast(context, getString(R.string.screens_a_load_error), R.drawable.toast_err);
                    }
                });
    }
}

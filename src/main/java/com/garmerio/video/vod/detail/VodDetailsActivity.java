package com.garmerio.video.vod.detail;

import android.os.Bundle;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garmerio.video.activity.BaseActivity;
import com.garmerio.video.vod.domain.VideoDetailInfo;
import com.garmerio.video.vod.domain.VideoInfo;
import com.garmerio.video.vod.domain.VodUrl;
import com.garmerio.video.vod.player.controller.PlayerFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.codec5.HttpClient;
import app.net.http.model.Response;
import app.security.SecurityChecker;
import app.strings.cipher.StringCallback;
import app.text.codec2.ToastUtils;
import app.ui.adapter.VodUrlListAdapter;
import jinri.player.cn.R;

/**
 * The old details screen, chosen instead of NewVodDetailsActivity by the player style setting:
 * the video's poster, title and intro, and the episode list of its first source, whose picked
 * episode plays in the PlayerFragment. Its link is the
 * extra that is a web address (the keys that Home and the user screen put it under are hidden).
 */
public class VodDetailsActivity extends BaseActivity {

    private VodUrlListAdapter urlAdapter;
    private final PlayerFragment player = new PlayerFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_details);
        urlAdapter = new VodUrlListAdapter(this, new ArrayList<VodUrl>());
        ListView urls = findViewById(R.id.vod_details_urls);
        urls.setAdapter(urlAdapter);
        urls.setOnItemClickListener((parent, view, position, id) -> play(position));
        getSupportFragmentManager().beginTransaction().add(R.id.vod_details_player, player).commit();
        Bundle extras = getIntent().getExtras();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && URLUtil.isNetworkUrl((String) value)) loadDetail((String) value);
        }
    }

    /** Plays episode position of the list from its start, as the new details screen does. */
    private void play(int position) {
        List<VideoInfo> episodes = new ArrayList<>();
        for (int i = 0; i < urlAdapter.getCount(); i++) {
            VideoInfo episode = new VideoInfo();
            episode.title = ((VodUrl) urlAdapter.getItem(i)).getTitle();
            episode.url = ((VodUrl) urlAdapter.getItem(i)).getUrl();
            episodes.add(episode);
        }
        player.play(episodes, position, 0, 0, 0, 0, null);
    }

    private void loadDetail(String link) {
        HttpClient.get(link).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                VideoDetailInfo info = new Gson().fromJson(
                        SecurityChecker.decrypt(response.body()), VideoDetailInfo.class);
                if (info == null) return;
                ((TextView) findViewById(R.id.vod_details_title)).setText(info.getTitle());
                ((TextView) findViewById(R.id.vod_details_intro)).setText(info.getIntro());
                imageLoader.displayImage(info.getImg_url(),
                        (ImageView) findViewById(R.id.vod_details_poster));
                if (info.getVideolist() != null && !info.getVideolist().isEmpty()) {
                    urlAdapter.updateItems(info.getVideolist().get(0).getList());
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showToast(context, getString(R.string.screens_a_load_error), R.drawable.toast_err);
            }
        });
    }
}

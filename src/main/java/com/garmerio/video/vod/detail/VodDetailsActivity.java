package com.garmerio.video.vod.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garmerio.video.activity.BaseActivity;
import com.garmerio.video.vod.domain.VideoDetailInfo;
import com.garmerio.video.vod.domain.VodUrl;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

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
 * the video's poster, title and intro, and the episode list of its first source. Its link is the
 * extra that is a web address (the keys that Home and the user screen put it under are hidden).
 */
public class VodDetailsActivity extends BaseActivity {

    private static final String EXTRA_LINK = "link";

    private final List<VodUrl> urls = new ArrayList<>();
    private VodUrlListAdapter urlAdapter;

    /** Opens the details of the video at link. */
    public static void open(Context context, String link) {
        context.startActivity(new Intent(context, VodDetailsActivity.class).putExtra(EXTRA_LINK, link));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_details);
        urlAdapter = new VodUrlListAdapter(this, urls);
        ((ListView) findViewById(R.id.vod_details_urls)).setAdapter(urlAdapter);
        Bundle extras = getIntent().getExtras();
        if (extras == null) return;
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && URLUtil.isNetworkUrl((String) value)) loadDetail((String) value);
        }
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
                ImageLoader.getInstance().displayImage(info.getImg_url(),
                        (ImageView) findViewById(R.id.vod_details_poster));
                urls.clear();
                if (info.getVideolist() != null && !info.getVideolist().isEmpty()) {
                    urls.addAll(info.getVideolist().get(0).getList());
                }
                urlAdapter.updateItems(urls);
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showToast(context, getString(R.string.screens_a_load_error), R.drawable.toast_err);
            }
        });
    }
}

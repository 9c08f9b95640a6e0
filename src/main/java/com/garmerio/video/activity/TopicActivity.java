/*
 * Keeps four lists behind two adapters: videos feeds the image grid, while topics, names and pics
 * grow in step so that a row position in the side list picks the same entry in each. Both kinds of
 * request go through get, which decrypts the body and then either replaces videos (topicVideos
 * true) or appends to the topic lists. onCreate starts one video fetch for each Integer extra,
 * then the topic-list fetch. The answers can arrive in any order, and each one updates only its
 * own adapter.
 */
package com.garmerio.video.activity;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import com.garmerio.video.domain.Topic;
import com.garmerio.video.domain.TopicBean;
import com.garmerio.video.domain.TopicInfo;
import com.garmerio.video.vod.db.Album;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TopicImageAdapter;
import app.adapter.TopicTypeAdapter;
import app.codec5.HttpClient;
import app.net.http.model.Response;
import app.security.SecurityChecker;
import app.strings.cipher.StringCallback;
import app.text.codec2.ApiUrls;
import app.text.codec2.ToastUtils;
import jinri.player.cn.R;

/**
 * A topic: the images of its videos, and beside them the topics (TopicTypeAdapter) to switch to.
 * Home opens it from a topic tile; the topic's id is the one number among the extras (their keys
 * are hidden).
 */
public class TopicActivity extends BaseActivity {

    private final List<TopicBean.DataBean> videos = new ArrayList<>();
    private final List<TopicInfo> topics = new ArrayList<>();
    /**
     * Filled in parallel with topics, so an index refers to the same topic in all three lists.
     */
    private final List<String> names = new ArrayList<>();
    private final List<String> pics = new ArrayList<>();
    private TopicImageAdapter imageAdapter;
    private TopicTypeAdapter typeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        imageAdapter = new TopicImageAdapter(this, videos);
        GridView images = findViewById(R.id.topic_images);
        images.setAdapter(imageAdapter);
        // A tap builds a bare Album from the video's state and next link. Its id, picture and
        // title are null, its type is the empty string and its numbers are zero.
        images.setOnItemClickListener((parent, view, position, id) -> UserActivity.AlbumClickListener.open(this,
                new Album(null, "", videos.get(position).getState(), videos.get(position).getNextlink(),
                        null, null, 0, 0, 0)));
        typeAdapter = new TopicTypeAdapter(this, names, pics);
        ListView types = findViewById(R.id.topic_types);
        types.setAdapter(typeAdapter);
        types.setOnItemClickListener((parent, view, position, id) -> loadTopic(topics.get(position).getId()));
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras. Each Integer extra starts a load, and because each answer
        // clears videos first, whichever answer arrives last is the one shown.
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof Integer) loadTopic((Integer) extras.get(key));
        }
        get(ApiUrls.TOPIC_URL, false);
    }

    /**
     * For example, id 12 requests BASE_URL + "vod/topic/12" and, on success, replaces the image
     * grid.
     */
    private void loadTopic(int id) {
        get(ApiUrls.BASE_URL + "vod/topic/" + id, true);
    }

    /** Fetches the topic list, or one topic's videos (topicVideos true), and shows it. */
    private void get(String url, final boolean topicVideos) {
        HttpClient.get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = SecurityChecker.decrypt(response.body());
                if (topicVideos) {
                    TopicBean bean = new Gson().fromJson(json, TopicBean.class);
                    // Clearing before adding makes a topic switch replace the images rather than
                    // stack them. A null bean or null data still empties the grid.
                    videos.clear();
                    if (bean != null && bean.getData() != null) videos.addAll(bean.getData());
                    imageAdapter.notifyDataSetChanged();
                    return;
                }
                // The topic list is appended without clearing, so a second fetch would list each
                // topic twice; onCreate is the only caller that passes topicVideos false.
                Topic topicList = new Gson().fromJson(json, Topic.class);
                if (topicList == null || topicList.getData() == null) return;
                for (TopicInfo info : topicList.getData()) {
                    topics.add(info);
                    names.add(info.getZtname());
                    pics.add(info.getSmallpic());
                }
                typeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<String> response) {
                // Both kinds of request share this error toast; the lists are left as they were.
                ToastUtils.showToast(context, getString(R.string.screens_a_load_error), R.drawable.toast_err);
            }
        });
    }
}

/*
 * A key grid and the server's hot words both lead to setWord, which rewrites the shared word
 * buffer, shows it and sends a search. get serves both kinds of request: a null searched marks the
 * one hot-word fetch made in onCreate, and any other value is a search whose answer is used only
 * if the word has not changed since. A picked result opens the details screen through
 * UserActivity.AlbumClickListener.open, with an Album built from that result.
 */
package com.garmerio.video.vod.search;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmerio.video.activity.BaseActivity;
import com.garmerio.video.activity.UserActivity;
import com.garmerio.video.vod.db.Album;
import com.garmerio.video.vod.domain.VodDataInfo;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.codec5.HttpClient;
import app.net.http.model.Response;
import app.security.SecurityChecker;
import app.strings.cipher.StringCallback;
import app.text.codec2.ApiUrls;
import app.text.codec2.ToastUtils;
import app.ui.adapter.HotSearchAdapter;
import app.ui.adapter.KeyGridAdapter;
import app.ui.adapter.OnItemActionListener;
import app.ui.adapter.VodDataAdapter;
import jinri.player.cn.R;

/**
 * Search: the word is typed on a key grid (letters and digits, and a delete key) or taken from the
 * server's hot words; every change asks the server's search and shows the matching videos, and a
 * pick opens the details screen.
 */
public class SearchActivity extends BaseActivity {

    /**
     * Kept as one final buffer that setWord clears and refills, so the search callbacks can
     * compare their own text against the word as it is now.
     */
    private final StringBuilder word = new StringBuilder();
    private final List<String> keys = new ArrayList<>();
    private final List<String> hotWords = new ArrayList<>();
    private final ArrayList<VodDataInfo> results = new ArrayList<>();
    private TextView wordText;
    private HotSearchAdapter hotAdapter;
    private VodDataAdapter resultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        wordText = findViewById(R.id.search_word);
        // Letters come first, then digits, so positions 0 to 25 are A to Z and 26 to 35 are 0 to
        // 9. For example, position 27 gives "1".
        for (char c = 'A'; c <= 'Z'; c++) keys.add(String.valueOf(c));
        for (char c = '0'; c <= '9'; c++) keys.add(String.valueOf(c));
        GridView keyGrid = findViewById(R.id.search_keys);
        keyGrid.setAdapter(new KeyGridAdapter(this, keys));
        // Concatenating the StringBuilder takes its current text, so picking B while the word is
        // "A" searches for "AB".
        keyGrid.setOnItemClickListener((parent, view, position, id) -> setWord(word + keys.get(position)));
        findViewById(R.id.search_delete).setOnClickListener(v -> {
            // Delete on an empty word does nothing. Otherwise it drops the last character, so "AB"
            // becomes "A" and searches again.
            if (word.length() > 0) setWord(word.substring(0, word.length() - 1));
        });
        hotAdapter = new HotSearchAdapter(this, hotWords);
        hotAdapter.setListener(new OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                // A hot word replaces the whole word instead of being appended to it.
                setWord(hotWords.get(position));
            }

            @Override
            public void onItemFocus(int position) {
            }
        });
        RecyclerView hot = findViewById(R.id.search_hot);
        hot.setLayoutManager(new LinearLayoutManager(this));
        hot.setAdapter(hotAdapter);
        resultAdapter = new VodDataAdapter(this, results, imageLoader);
        GridView resultGrid = findViewById(R.id.search_result);
        resultGrid.setAdapter(resultAdapter);
        // Only the picked result's state and detail link are carried, as the third and fourth
        // arguments. The second argument is an empty string, and the rest are null or zero.
        resultGrid.setOnItemClickListener((parent, view, position, id) -> UserActivity.AlbumClickListener.open(this,
                new Album(null, "", results.get(position).getState(), results.get(position).getNextlink(),
                        null, null, 0, 0, 0)));
        get(ApiUrls.BASE_URL + "vod/hotwords", null);
    }

    /** Shows the word and asks the server for the videos that match it. */
    private void setWord(String text) {
        // Every change sends a search, including one that empties the word, in which case the
        // query ends in "wd=".
        word.setLength(0);
        word.append(text);
        wordText.setText(text);
        get(ApiUrls.BASE_URL + "vod/search?wd=" + URLEncoder.encode(text, StandardCharsets.UTF_8), text);
    }

    /** Fetches the hot words (searched null) or the results for searched, if still the word. */
    private void get(String url, final String searched) {
        HttpClient.get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both branches pass the body through SecurityChecker.decrypt before Gson parses
                // it.
                String json = SecurityChecker.decrypt(response.body());
                if (searched == null) {
                    String[] words = new Gson().fromJson(json, String[].class);
                    // Hot words are appended, not replaced. The list stays empty when the answer
                    // parses to null.
                    if (words != null) hotWords.addAll(Arrays.asList(words));
                    hotAdapter.notifyDataSetChanged();
                } else if (searched.contentEquals(word)) {
                    // Reached only when searched still matches the word. For example, typing A and
                    // then B sends searches for "A" and "AB", and if "A" answers last, its answer
                    // is dropped.
                    VodDataInfo[] found = new Gson().fromJson(json, VodDataInfo[].class);
                    // Cleared first so the grid shows only the latest answer. A null parse leaves
                    // the grid empty.
                    results.clear();
                    if (found != null) results.addAll(Arrays.asList(found));
                    resultAdapter.updateList(results);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request only shows a toast, and the current results and hot words stay
                // as they were.
                ToastUtils.showToast(context, getString(R.string.screens_a_load_error), R.drawable.toast_err);
            }
        });
    }
}

package com.garmerio.video.vod.search;

import android.os.Bundle;

import com.garmerio.video.activity.BaseActivity;

public class SearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

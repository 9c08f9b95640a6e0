package com.garmerio.video.vod.detail;

import android.os.Bundle;

import com.garmerio.video.activity.BaseActivity;

public class VodDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

package com.garmerio.video.vod.type;

import android.os.Bundle;

import com.garmerio.video.activity.BaseActivity;

public class VodTypeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

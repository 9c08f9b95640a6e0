package com.garmerio.video.vip;

import android.os.Bundle;

import com.garmerio.video.activity.BaseActivity;

public class VipActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

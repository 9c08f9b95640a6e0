/*
 * A one-button screen: each click on clear_button empties the shared ImageLoader's memory cache,
 * then its disk cache, and confirms with a smiling toast.
 */
package com.garmerio.video.activity;

import android.os.Bundle;
import android.view.View;

import app.text.codec2.ToastUtils;
import jinri.player.cn.R;

/** Clears the image loader's memory and disk caches. */
public class ClearActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call sets the inherited context that the toast in the click handler uses.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear);
        findViewById(R.id.clear_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageLoader.clearMemoryCache();
                imageLoader.clearDiskCache();
                ToastUtils.showToast(context, getString(R.string.clear_done), R.drawable.toast_smile);
            }
        });
    }
}

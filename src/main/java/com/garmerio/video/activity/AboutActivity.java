/*
 * Shows the about layout, filling the name field from the app_name string and the version field
 * with the about_version label followed by ToastUtils.getVersionName.
 */
package com.garmerio.video.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.text.codec2.ToastUtils;
import jinri.player.cn.R;

/** The app's name and version. */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById, or both lookups return null.
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.about_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.about_version)).setText(
                getString(R.string.about_version) + ToastUtils.getVersionName(this));
    }
}

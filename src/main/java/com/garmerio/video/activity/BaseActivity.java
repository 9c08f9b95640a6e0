package com.garmerio.video.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;

import androidx.fragment.app.FragmentActivity;

import com.garmerio.video.application.MyApplication;

/**
 * What every screen inherits: the context, the app's preferences under the three names the
 * screens use, the screen height, opening screens, and the set-up hooks that each screen calls
 * from its onCreate.
 */
public class BaseActivity extends FragmentActivity {

    protected Context context;
    protected SharedPreferences sp;
    protected SharedPreferences preferences;
    protected SharedPreferences sharedPreferences;
    protected int screenHeight;
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        sp = preferences = sharedPreferences = MyApplication.getPreferences();
        screenHeight = getResources().getDisplayMetrics().heightPixels;
    }

    protected void initViews() {
    }

    protected void findViews() {
    }

    protected void setListeners() {
    }

    protected void openActivity(Class<?> activity) {
        openActivityWithBundle(activity, null);
    }

    protected void openActivityWithBundle(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}

package com.garmerio.video.application;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Environment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

import jinri.player.cn.R;

/**
 * Sets up the image loader that the screens share, the folder downloads go to and the one
 * preferences file that every screen reads and writes.
 */
public class MyApplication extends Application {

    private static final String PREFERENCES = "settings";

    /** Folder of downloaded files, such as the update APK. */
    public static String downloadPath;

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        downloadPath = (dir != null ? dir : getFilesDir()).getAbsolutePath();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static SharedPreferences getPreferences() {
        return instance.getSharedPreferences(PREFERENCES, MODE_PRIVATE);
    }

    public String getAppString() {
        return getString(R.string.app_name);
    }
}

/*
 * Fetches the wallpaper list once in onCreate, and each tap downloads the tapped image and
 * announces it. The wallpapers list backs the adapter: the network callback fills it in place and
 * notifies the adapter, and a tap reads from the same list by position. Files land in getFilesDir
 * under the last path segment of the image URL. The broadcast carries only that file name, not the
 * folder.
 */
package com.garmerio.video.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.garmerio.video.domain.WallpaperInfo;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.TvStationAdapter;
import app.codec5.HttpClient;
import app.net.http.model.Response;
import app.net.http.request.FileCallback;
import app.security.SecurityChecker;
import app.strings.cipher.StringCallback;
import app.text.codec2.ApiUrls;
import jinri.player.cn.R;

/**
 * The wallpapers from the server. A chosen one is saved in the files folder and its file name is
 * sent in OtherActivity's background broadcast (its action and extra key), which Home takes. MENU
 * opens OtherActivity.
 */
public class SettingWallpaperActivity extends BaseActivity {

    /**
     * Starts empty and is filled only when the list request succeeds, so a tap can only reach an
     * entry that has been loaded.
     */
    private final List<WallpaperInfo> wallpapers = new ArrayList<WallpaperInfo>();
    private TvStationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        GridView grid = findViewById(R.id.wallpaper_grid);
        adapter = new TvStationAdapter(this, wallpapers);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = wallpapers.get(position).getSkinpath();
                // For example, a skinpath ending in /skins/blue.jpg is saved as blue.jpg, and two
                // URLs with the same last segment write to the same file.
                final String name = Uri.parse(url).getLastPathSegment();
                HttpClient.get(url).execute(new FileCallback(getFilesDir().getAbsolutePath(), name) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // The broadcast is sent from onSuccess, so nothing is sent when a download
                        // fails. Its action and extra key both come from
                        // OtherActivity.decodeString.
                        Intent intent = new Intent(OtherActivity.decodeString(64, 86, -22069));
                        intent.putExtra(OtherActivity.decodeString(86, 103, -20724), name);
                        sendBroadcast(intent);
                    }
                });
            }
        });
        HttpClient.get(ApiUrls.WALLPAPER_URL).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is decrypted before Gson reads it as a JSON array. A null result, as
                // Gson returns for an empty body, adds nothing and skips the refresh.
                WallpaperInfo[] received = new Gson().fromJson(SecurityChecker.decrypt(response.body()), WallpaperInfo[].class);
                if (received != null) {
                    wallpapers.addAll(Arrays.asList(received));
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes MENU so the default handling never sees it; every other key goes
        // on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            openActivity(OtherActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

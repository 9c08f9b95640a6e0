package com.brasarel.project;

import android.content.Context;

/**
 * The hook that an APK editor's patch leaves at the start of each screen. The app reads nothing
 * that it would load, so here it loads nothing.
 */
public class ApkEditorLoader {

    public static void load(Context context) {
    }
}

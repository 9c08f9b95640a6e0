package com.garmerio.video.domain;

/** One wallpaper that Home's background can be set to: the address of its image. */
public class WallpaperInfo {
    private String skinpath;

    public String getSkinpath() {
        return skinpath;
    }
}

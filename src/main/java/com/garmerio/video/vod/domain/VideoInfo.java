package com.garmerio.video.vod.domain;

/** One episode as the player gets it: title and URL. */
public class VideoInfo {
    public String title;
    public String url;
}

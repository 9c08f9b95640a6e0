package com.garmerio.video.vod.domain;

/** One episode of a source: its title and its media URL. */
public class VodUrl {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}

package com.garmerio.video.vod.domain;

/** A video as a list item: title, state, poster and the link to its detail. */
public class VodDataInfo {
    private String title;
    private String state;
    private String pic;
    private String nextlink;

    public String getTitle() {
        return title;
    }

    public String getState() {
        return state;
    }

    public String getPic() {
        return pic;
    }

    public String getNextlink() {
        return nextlink;
    }
}

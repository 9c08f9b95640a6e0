package com.garmerio.video.vod.domain;

import java.util.List;

/** One source (line) of a video: its shown name, its site and its episodes. */
public class VideoList {
    private String show;
    private String from;
    private List<VodUrl> list;

    public String getShow() {
        return show;
    }

    public String getFrom() {
        return from;
    }

    public List<VodUrl> getList() {
        return list;
    }
}

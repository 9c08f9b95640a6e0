package com.garmerio.video.vod.domain;

import java.util.List;

/** The detail's related videos: similar titles and titles with the same actors. */
public class AboutInfo {
    private List<VodDataInfo> similary;
    private List<VodDataInfo> actor;

    public List<VodDataInfo> getSimilary() {
        return similary;
    }

    public List<VodDataInfo> getActor() {
        return actor;
    }
}

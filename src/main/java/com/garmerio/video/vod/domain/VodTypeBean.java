package com.garmerio.video.vod.domain;

import java.io.Serializable;

/**
 * One VOD type of Home's title bar. Serializable: Home hands it to VodTypeActivity in a Bundle;
 * the title bar shows its name, the type screen lists its videos by id.
 */
public class VodTypeBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

package com.garmerio.video.domain;

import java.util.List;

/** The server's recommendation answer: the tiles of Home, in order. */
public class Recommend {
    private List<RecommendInfo> data;

    public List<RecommendInfo> getData() {
        return data;
    }
}

package com.garmerio.video.domain;

import java.util.List;

/** The server's topic answer: the topic tiles of Home, in order. */
public class Topic {
    private List<TopicInfo> data;

    public List<TopicInfo> getData() {
        return data;
    }
}

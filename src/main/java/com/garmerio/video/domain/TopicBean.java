package com.garmerio.video.domain;

import java.util.List;

/** The server's answer for one topic: its videos, shown as images on the topic screen. */
public class TopicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One video of the topic. */
    public static class DataBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}

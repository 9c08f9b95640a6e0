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
        private String nextlink;
        private String state;

        public String getPic() {
            return pic;
        }

        public String getNextlink() {
            return nextlink;
        }

        public String getState() {
            return state;
        }
    }
}

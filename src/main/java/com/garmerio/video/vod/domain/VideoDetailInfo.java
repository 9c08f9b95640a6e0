/*
 * Gson fills these fields from the detail answer's JSON by matching field names, and the class
 * only reads them back through getters, with no setters. A field absent from the JSON stays null.
 * The array fields hold every value of a list fact, such as several directors or areas.
 */
package com.garmerio.video.vod.domain;

import java.util.List;

/** The detail answer of one video: its facts, its sources with episodes and related videos. */
public class VideoDetailInfo {
    private String id;
    private String title;
    private String[] director;
    private String[] type;
    private String[] actor;
    private String[] area;
    private String intro;
    private String img_url;
    private String pubtime;
    private String cur_episode;
    private String trunk;
    /**
     * Each entry is one source with its own episodes. VodDetailsActivity shows only entry 0, and
     * it checks for null and empty first.
     */
    private List<VideoList> videolist;
    private AboutInfo about;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String[] getDirector() {
        return director;
    }

    public String[] getType() {
        return type;
    }

    public String[] getActor() {
        return actor;
    }

    public String[] getArea() {
        return area;
    }

    public String getIntro() {
        return intro;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getPubtime() {
        return pubtime;
    }

    public String getCur_episode() {
        return cur_episode;
    }

    public String getTrunk() {
        return trunk;
    }

    public List<VideoList> getVideolist() {
        return videolist;
    }

    public AboutInfo getAbout() {
        return about;
    }
}

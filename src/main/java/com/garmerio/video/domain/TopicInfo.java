/*
 * Gson fills this from the topic list in TopicActivity, which reads id, ztname and smallpic. The
 * other fields have getters only and stay null when their keys are absent.
 */
package com.garmerio.video.domain;

/** One topic tile and the extras its topic screen is opened with. */
public class TopicInfo {
    /**
     * A missing id parses as 0, and tapping that topic then requests vod/topic/0.
     */
    private int id;
    private String ztname;
    private String smallpic;
    private String bigpic;
    private String videoid;
    private String typename;
    private String ztdescribe;
    private String linkurl;
    private String ztcontent;
    private String zttag;

    public int getId() {
        return id;
    }

    public String getZtname() {
        return ztname;
    }

    public String getSmallpic() {
        return smallpic;
    }

    public String getBigpic() {
        return bigpic;
    }

    public String getVideoid() {
        return videoid;
    }

    public String getTypename() {
        return typename;
    }

    public String getZtdescribe() {
        return ztdescribe;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public String getZtcontent() {
        return ztcontent;
    }

    public String getZttag() {
        return zttag;
    }
}

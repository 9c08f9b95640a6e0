/*
 * Has only getters: the six string fields can only be set by reflection, as Gson does. Each field
 * name therefore has to match its key in the JSON, and an absent key leaves that getter returning
 * null.
 */
package com.garmerio.video.domain;

/** One recommendation tile: its title, its pictures and the video it opens. */
public class RecommendInfo {
    private String tjinfo;
    private String tjpicslideur;
    private String tjpicur;
    private String tjurl;
    private String state;
    private String tjtype;

    public String getTjinfo() {
        return tjinfo;
    }

    public String getTjpicslideur() {
        return tjpicslideur;
    }

    public String getTjpicur() {
        return tjpicur;
    }

    public String getTjurl() {
        return tjurl;
    }

    public String getState() {
        return state;
    }

    public String getTjtype() {
        return tjtype;
    }
}

package com.garmerio.video.domain;

/** One VIP offer: its name, its price and the days it buys (9999: for good). */
public class VipMsgBean {
    private String gname;
    private float gmoney;
    private int obtain;

    public String getGname() {
        return gname;
    }

    public float getGmoney() {
        return gmoney;
    }

    public int getObtain() {
        return obtain;
    }
}

package com.garmerio.video.vod.domain;

import android.content.Context;

/** One request to the server: the URL and the screen that makes it. */
public class RequestVo {
    public Context context;
    public String requestUrl;
}

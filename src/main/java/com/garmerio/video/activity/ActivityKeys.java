package com.garmerio.video.activity;

/** The key that com.aliyun.player.PlayerXorDecoder.key() mixes in. */
public class ActivityKeys {

    public static int KEY;
}

package com.google.android.exoplayer2.ext.rtmp;

public class _u6dfu6e6u6e8u6dfu6df {
    public static int _۟ۥۤۦۨ;
}

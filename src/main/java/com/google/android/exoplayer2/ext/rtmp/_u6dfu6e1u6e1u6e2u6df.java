package com.google.android.exoplayer2.ext.rtmp;

public class _u6dfu6e1u6e1u6e2u6df {
    public static int _۠ۦۦۣ;
}

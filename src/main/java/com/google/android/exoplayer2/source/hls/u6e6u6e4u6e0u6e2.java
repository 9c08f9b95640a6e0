package com.google.android.exoplayer2.source.hls;

public class u6e6u6e4u6e0u6e2 {
    public static int _۟ۥۢۤ;
}

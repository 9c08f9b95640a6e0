package com.google.android.exoplayer2.source.rtsp.reader;

public class _u6dfu6e5u6e0u6e1u6e4 {
    public static int _۟ۡۦۨۤ;
}

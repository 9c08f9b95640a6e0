package com.google.android.exoplayer2.source.rtsp.reader;

public class _u6dfu6e7u6e3u6e7u6e8 {
    public static int _ۢ۠ۦ;
}

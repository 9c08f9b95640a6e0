package com.google.android.exoplayer2.source.hls.playlist;

public class _u6e0u6e7u6e0u6e3 {
    public static int _ۤۦۡۨ;
}

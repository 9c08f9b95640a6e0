package com.google.android.exoplayer2.source.hls;

public class _u6dfu6e1u6e8u6e0u6e0 {
    public static int _ۢ۠ۧۤ;
}

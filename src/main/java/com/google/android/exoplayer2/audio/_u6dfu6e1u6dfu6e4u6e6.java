package com.google.android.exoplayer2.audio;

public class _u6dfu6e1u6dfu6e4u6e6 {
    public static int _۟ۤۨۨۨ;
}

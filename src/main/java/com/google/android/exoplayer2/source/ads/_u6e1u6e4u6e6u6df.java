package com.google.android.exoplayer2.source.ads;

public class _u6e1u6e4u6e6u6df {
    public static int _ۤۧ۟ۡ;
}

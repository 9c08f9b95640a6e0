package com.google.android.exoplayer2.analytics;

public class _u6e0u6e8u6e4u6e0 {
    public static int _۟ۧۤۥ;
}

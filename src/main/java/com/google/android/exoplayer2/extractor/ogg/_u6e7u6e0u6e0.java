package com.google.android.exoplayer2.extractor.ogg;

public class _u6e7u6e0u6e0 {
    public static int _۠ۥۣۤ;
}

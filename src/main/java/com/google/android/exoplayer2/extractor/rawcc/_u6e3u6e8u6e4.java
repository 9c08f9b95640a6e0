package com.google.android.exoplayer2.extractor.rawcc;

public class _u6e3u6e8u6e4 {
    public static int ۥۦۣۥ;
}

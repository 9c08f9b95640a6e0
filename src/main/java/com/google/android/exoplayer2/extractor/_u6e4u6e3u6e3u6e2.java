package com.google.android.exoplayer2.extractor;

public class _u6e4u6e3u6e3u6e2 {
    public static int _ۣۣ۟ۡۨ;
}

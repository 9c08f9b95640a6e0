package com.google.android.exoplayer2.extractor;

public class _u6e0u6e2u6e1u6e3 {
    public static int _ۡۨۢ;
}

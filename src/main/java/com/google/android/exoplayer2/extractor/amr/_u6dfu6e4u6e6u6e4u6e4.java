package com.google.android.exoplayer2.extractor.amr;

public class _u6dfu6e4u6e6u6e4u6e4 {
    public static int ۦۧۨۧ;
}

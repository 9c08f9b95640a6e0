package com.google.android.exoplayer2.text.pgs;

public class u6e6u6e7u6e5 {
    public static int _ۧۢ۠ۨ;
}

package com.google.android.exoplayer2.util;

public class _u6e2u6e6u6e2u6e2 {
    public static int _ۨۦۣۧ;
}

package com.google.android.exoplayer2.metadata.icy;

public class _u6dfu6e4u6e0u6e4u6e2 {
    public static int _ۣ۟ۨۤ;
}

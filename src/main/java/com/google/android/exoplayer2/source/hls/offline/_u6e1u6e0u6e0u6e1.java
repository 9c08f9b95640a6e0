package com.google.android.exoplayer2.source.hls.offline;

public class _u6e1u6e0u6e0u6e1 {
    public static int _ۣ۠ۨ۠;
}

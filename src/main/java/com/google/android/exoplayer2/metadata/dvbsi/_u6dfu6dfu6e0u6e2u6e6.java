package com.google.android.exoplayer2.metadata.dvbsi;

public class _u6dfu6dfu6e0u6e2u6e6 {
    public static int _ۡۤۧۤ;
}

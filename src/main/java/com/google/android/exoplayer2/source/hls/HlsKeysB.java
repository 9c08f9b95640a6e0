/*
 * Holds one public static int; as an int field it starts at zero.
 */
package com.google.android.exoplayer2.source.hls;

public class HlsKeysB {
    public static int KEY;
}

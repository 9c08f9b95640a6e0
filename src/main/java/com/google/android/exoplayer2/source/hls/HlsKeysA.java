/*
 * Holds one shared static int whose value is zero until it is assigned.
 */
package com.google.android.exoplayer2.source.hls;

public class HlsKeysA {
    public static int KEY;
}

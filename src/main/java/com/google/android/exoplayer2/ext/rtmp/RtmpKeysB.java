/*
 * Holds one public static int, KEY, which stays zero until code assigns it.
 */
package com.google.android.exoplayer2.ext.rtmp;

public class RtmpKeysB {
    public static int KEY;
}

/*
 * Holds one public static int, KEY, which stays zero until code assigns it.
 */
package com.google.android.exoplayer2;

public class ExoPlayerKeys {
    public static int KEY;
}

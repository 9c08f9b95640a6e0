/*
 * Holds one public static int, KEY, which stays zero until code assigns it.
 */
package com.google.android.exoplayer2.audio;

public class AudioKeys {
    public static int KEY;
}

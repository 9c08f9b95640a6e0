/*
 * Holds one public static int that stays zero until some class writes it.
 */
package com.google.android.exoplayer2.source.hls.playlist;

public class PlaylistKeys {
    public static int KEY;
}

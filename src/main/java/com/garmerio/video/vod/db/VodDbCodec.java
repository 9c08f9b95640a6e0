/*
 * Holds one public static int, mask, which stays zero until code assigns it.
 */
package com.garmerio.video.vod.db;

public class VodDbCodec {
    public static int mask;
}

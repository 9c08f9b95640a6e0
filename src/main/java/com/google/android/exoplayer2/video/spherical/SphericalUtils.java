/*
 * Keeps one mutable static int field, KEY, shared across the whole program.
 */
package com.google.android.exoplayer2.video.spherical;

public class SphericalUtils {
    public static int KEY;
}

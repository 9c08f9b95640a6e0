/*
 * Holds one public static int that is not final; it starts at zero.
 */
package com.google.android.exoplayer2.text.pgs;

public class PgsKeys {
    public static int KEY;
}

/*
 * Holds a static int, zero by default, that Mp4StringDecoderC.mask XORs with 0x3b.
 */
package com.google.android.exoplayer2.metadata.icy;

public class IcyKeysA {
    public static int KEY;
}

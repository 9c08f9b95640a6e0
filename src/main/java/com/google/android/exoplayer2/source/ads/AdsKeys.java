/*
 * Holds a static int, zero by default, that MediaCodecStringDecoderC.adSeed XORs with 0x1E.
 */
package com.google.android.exoplayer2.source.ads;

public class AdsKeys {
    public static int KEY;
}

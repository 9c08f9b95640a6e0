/*
 * Holds a static int, zero by default, that MediaCodecStringDecoderA.icySeed XORs with 0x35.
 */
package com.google.android.exoplayer2.metadata.icy;

public class IcyKeysB {
    public static int KEY;
}

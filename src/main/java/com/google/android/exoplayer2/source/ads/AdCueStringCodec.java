/*
 * Holds a single static int field that stays zero until some code assigns it.
 */
package com.google.android.exoplayer2.source.ads;

public class AdCueStringCodec {
    public static int KEY;
}

/*
 * Holds a static int that can be changed; its default value is zero.
 */
package com.google.android.exoplayer2.source.rtsp.reader;

public class ReaderKeysB {
    public static int KEY;
}

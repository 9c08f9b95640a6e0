/*
 * Holds one static int field that any class can read or write.
 */
package com.google.android.exoplayer2.source.rtsp.reader;

public class ReaderKeysA {
    public static int KEY;
}

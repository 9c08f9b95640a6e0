/*
 * Holds the static int rtspKey, which starts at zero until it is assigned.
 */
package com.google.android.exoplayer2.source.rtsp.reader;

public class RtspReaderHexStrings {
    public static int rtspKey;
}

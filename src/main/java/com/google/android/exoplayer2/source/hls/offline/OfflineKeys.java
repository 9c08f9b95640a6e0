/*
 * Holds a single static int that all callers share and may overwrite.
 */
package com.google.android.exoplayer2.source.hls.offline;

public class OfflineKeys {
    public static int KEY;
}

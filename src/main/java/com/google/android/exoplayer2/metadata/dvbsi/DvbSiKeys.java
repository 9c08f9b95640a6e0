/*
 * Holds one public static int that any class can change; it starts at zero.
 */
package com.google.android.exoplayer2.metadata.dvbsi;

public class DvbSiKeys {
    public static int KEY;
}

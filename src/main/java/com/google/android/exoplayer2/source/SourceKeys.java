/*
 * Holds one public static int that is not final, so any class may reassign it.
 */
package com.google.android.exoplayer2.source;

public class SourceKeys {
    public static int KEY;
}

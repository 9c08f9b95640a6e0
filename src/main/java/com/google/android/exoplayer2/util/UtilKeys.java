/*
 * Holds a single public static int, KEY, that any class can reassign.
 */
package com.google.android.exoplayer2.util;

public class UtilKeys {
    public static int KEY;
}

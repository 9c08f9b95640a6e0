/*
 * Holds one public static int, KEY, which stays zero until code assigns it.
 */
package com.google.android.exoplayer2.extractor;

public class ExtractorKeysB {
    public static int KEY;
}

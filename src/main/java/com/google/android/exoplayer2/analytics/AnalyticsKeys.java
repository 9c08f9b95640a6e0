/*
 * Holds one public static int, KEY, which stays zero until code assigns it.
 */
package com.google.android.exoplayer2.analytics;

public class AnalyticsKeys {
    public static int KEY;
}

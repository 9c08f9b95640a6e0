/*
 * Holds a single shared static int, zero until some code sets it.
 */
package com.google.android.exoplayer2.text.span;

public class SpanKeys {
    public static int KEY;
}

/*
 * Holds one public static int, KEY, which is 0 until code assigns it.
 */
package com.umeng.analytics.codec;

public class CodecKeysA {
    public static int KEY;
}

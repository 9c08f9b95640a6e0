/*
 * Keeps a single shared static int, KEY, starting at 0 until assigned.
 */
package com.umeng.analytics.codec;

public class CodecKeysB {
    public static int KEY;
}

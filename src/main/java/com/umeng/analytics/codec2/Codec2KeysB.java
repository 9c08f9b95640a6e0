/*
 * Exposes one static int field, KEY, that any class can read or overwrite.
 */
package com.umeng.analytics.codec2;

public class Codec2KeysB {
    public static int KEY;
}

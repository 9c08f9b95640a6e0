/*
 * Holds one mutable static int, KEY, with the JVM default of 0.
 */
package com.umeng.analytics.codec2;

public class Codec2KeysA {
    public static int KEY;
}

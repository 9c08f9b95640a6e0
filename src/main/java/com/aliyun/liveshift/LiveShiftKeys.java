/*
 * LiveShiftKeys holds a single public static int, KEY, which starts at 0 until something assigns
 * it.
 */
package com.aliyun.liveshift;

public class LiveShiftKeys {
    public static int KEY;
}

/*
 * Keeps one public static int, KEY, defaulting to 0 until set.
 */
package com.umeng.common.util;

public class UtilKeysA {
    public static int KEY;
}

/*
 * Holds a single mutable static int, KEY, starting at 0.
 */
package com.umeng.common.util;

public class UtilKeysB {
    public static int KEY;
}

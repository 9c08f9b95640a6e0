/*
 * Keeps a lone public static int, KEY, shared program-wide.
 */
package com.nostra13.universalimageloader.utils;

public class UtilsKeys {
    public static int KEY;
}

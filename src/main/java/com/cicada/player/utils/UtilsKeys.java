/*
 * UtilsKeys holds only a static int KEY, which is 0 before any caller writes to it.
 */
package com.cicada.player.utils;

public class UtilsKeys {
    public static int KEY;
}

/*
 * Keeps one shared static int, KEY, that reads 0 before assignment.
 */
package me.jessyan.autosize.utils;

public class UtilsKeys {
    public static int KEY;
}

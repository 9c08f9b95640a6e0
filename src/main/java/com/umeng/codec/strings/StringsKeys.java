/*
 * Holds a shared static int, KEY, which reads 0 before any assignment.
 */
package com.umeng.codec.strings;

public class StringsKeys {
    public static int KEY;
}

/*
 * Keeps a single shared static int, KEY, readable and writable everywhere.
 */
package com.google.gson.internal.bind.util;

public class UtilKeys {
    public static int KEY;
}

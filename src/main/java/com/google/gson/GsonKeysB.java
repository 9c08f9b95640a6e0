/*
 * Holds one public static int, KEY, which any code may overwrite.
 */
package com.google.gson;

public class GsonKeysB {
    public static int KEY;
}

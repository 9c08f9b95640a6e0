/*
 * Provides one static int field, KEY, with no methods or initializer.
 */
package com.google.gson.internal.bind.util;

public class BindUtilKeys {
    public static int KEY;
}

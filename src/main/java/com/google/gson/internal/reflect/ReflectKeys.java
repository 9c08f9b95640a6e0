/*
 * Holds only a public static int, KEY, shared by all callers.
 */
package com.google.gson.internal.reflect;

public class ReflectKeys {
    public static int KEY;
}

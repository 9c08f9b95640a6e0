/*
 * Provides a single public static int field, KEY, and nothing else.
 */
package com.nostra13.universalimageloader.cache.memory.impl;

public class ImplKeys {
    public static int KEY;
}

/*
 * Holds one static int, KEY, visible and writable across packages.
 */
package com.nostra13.universalimageloader.core;

public class CoreKeys {
    public static int KEY;
}

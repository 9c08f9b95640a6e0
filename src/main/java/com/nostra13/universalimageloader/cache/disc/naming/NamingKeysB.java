/*
 * Keeps only a shared static int, KEY, open to any writer.
 */
package com.nostra13.universalimageloader.cache.disc.naming;

public class NamingKeysB {
    public static int KEY;
}

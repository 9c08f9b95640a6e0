/*
 * Holds one public static int, KEY, with no logic of its own.
 */
package com.nostra13.universalimageloader.cache.disc.naming;

public class NamingKeysA {
    public static int KEY;
}

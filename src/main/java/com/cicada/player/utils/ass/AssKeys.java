/*
 * AssKeys has one public static int field, KEY, defaulting to 0 until assigned.
 */
package com.cicada.player.utils.ass;

public class AssKeys {
    public static int KEY;
}

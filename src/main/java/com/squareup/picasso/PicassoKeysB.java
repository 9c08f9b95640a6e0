/*
 * Holds a single public static int, KEY, any class may change.
 */
package com.squareup.picasso;

public class PicassoKeysB {
    public static int KEY;
}

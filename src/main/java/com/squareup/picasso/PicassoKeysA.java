/*
 * Exposes one mutable static int, KEY, with no methods.
 */
package com.squareup.picasso;

public class PicassoKeysA {
    public static int KEY;
}

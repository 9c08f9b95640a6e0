/*
 * Exposes a single static int, KEY, that any class can reassign.
 */
package com.nostra13.universalimageloader;

public class UniversalImageLoaderKeys {
    public static int KEY;
}

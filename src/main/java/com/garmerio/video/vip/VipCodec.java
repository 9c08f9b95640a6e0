/*
 * VipCodec consists only of a public static int, maskBase, which stays 0 until something assigns
 * it.
 */
package com.garmerio.video.vip;

public class VipCodec {
    public static int maskBase;
}

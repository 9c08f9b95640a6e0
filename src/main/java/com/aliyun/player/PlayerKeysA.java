/*
 * PlayerKeysA has one mutable static int field, KEY, with the Java default of 0 until it is set.
 */
package com.aliyun.player;

public class PlayerKeysA {
    public static int KEY;
}

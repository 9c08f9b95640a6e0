/*
 * PlayerKeysB holds only a public static int KEY, which stays 0 until some code writes it.
 */
package com.aliyun.player;

public class PlayerKeysB {
    public static int KEY;
}

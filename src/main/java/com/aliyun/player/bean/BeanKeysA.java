/*
 * BeanKeysA carries one static int, KEY, that reads 0 before any assignment.
 */
package com.aliyun.player.bean;

public class BeanKeysA {
    public static int KEY;
}

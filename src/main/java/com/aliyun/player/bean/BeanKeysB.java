/*
 * BeanKeysB exposes a single public static int KEY, initially 0 and settable by any caller.
 */
package com.aliyun.player.bean;

public class BeanKeysB {
    public static int KEY;
}

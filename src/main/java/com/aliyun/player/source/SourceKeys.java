/*
 * SourceKeys has one public static int field, KEY, whose value is 0 until it is written.
 */
package com.aliyun.player.source;

public class SourceKeys {
    public static int KEY;
}

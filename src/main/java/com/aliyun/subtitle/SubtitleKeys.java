/*
 * SubtitleKeys has a single public static int, KEY, with a starting value of 0.
 */
package com.aliyun.subtitle;

public class SubtitleKeys {
    public static int KEY;
}

/*
 * DisplayViewKeysB declares only a public static int KEY, which reads 0 until some code assigns
 * it.
 */
package com.aliyun.player.videoview.displayView;

public class DisplayViewKeysB {
    public static int KEY;
}

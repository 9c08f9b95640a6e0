/*
 * DisplayViewKeysA holds a lone static int KEY, 0 by default and writable from anywhere.
 */
package com.aliyun.player.videoview.displayView;

public class DisplayViewKeysA {
    public static int KEY;
}

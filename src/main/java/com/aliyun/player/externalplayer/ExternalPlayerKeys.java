/*
 * ExternalPlayerKeys is just a static int KEY, holding 0 until another class assigns a value.
 */
package com.aliyun.player.externalplayer;

public class ExternalPlayerKeys {
    public static int KEY;
}

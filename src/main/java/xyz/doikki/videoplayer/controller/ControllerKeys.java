/*
 * Holds one public static int, KEY, which is 0 until code assigns it.
 */
package xyz.doikki.videoplayer.controller;

public class ControllerKeys {
    public static int KEY;
}

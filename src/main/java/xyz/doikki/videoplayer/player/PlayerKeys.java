/*
 * Holds one mutable static int, KEY, that any code can read or overwrite.
 */
package xyz.doikki.videoplayer.player;

public class PlayerKeys {
    public static int KEY;
}

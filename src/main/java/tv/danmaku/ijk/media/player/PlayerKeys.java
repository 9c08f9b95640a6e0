/*
 * Holds one mutable static int, KEY, starting at the default 0.
 */
package tv.danmaku.ijk.media.player;

public class PlayerKeys {
    public static int KEY;
}

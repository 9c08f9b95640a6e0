/*
 * Keeps one public static int, KEY, that reads 0 until set.
 */
package tv.danmaku.ijk.media.player.misc;

public class PlayerMiscConstants {
    public static int KEY;
}

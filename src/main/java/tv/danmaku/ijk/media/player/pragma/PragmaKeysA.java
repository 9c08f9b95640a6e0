/*
 * Holds one mutable static int, KEY, defaulting to 0 before assignment.
 */
package tv.danmaku.ijk.media.player.pragma;

public class PragmaKeysA {
    public static int KEY;
}

/*
 * Exposes a single static int, KEY, shared by all readers, initially 0.
 */
package tv.danmaku.ijk.media.player.pragma;

public class PragmaKeysB {
    public static int KEY;
}

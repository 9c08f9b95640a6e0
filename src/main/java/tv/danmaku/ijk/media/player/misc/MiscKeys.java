/*
 * Holds KEY, which SqliteStringDecoder.mask() XORs with 0x14 on each call.
 */
package tv.danmaku.ijk.media.player.misc;

public class MiscKeys {
    public static int KEY;
}

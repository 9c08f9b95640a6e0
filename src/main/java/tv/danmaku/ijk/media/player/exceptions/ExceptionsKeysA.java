/*
 * Exposes one static int field, KEY, which is 0 until assigned.
 */
package tv.danmaku.ijk.media.player.exceptions;

public class ExceptionsKeysA {
    public static int KEY;
}

/*
 * Holds a single shared static int, KEY, with default value 0.
 */
package tv.danmaku.ijk.media.player.exceptions;

public class ExceptionsKeysB {
    public static int KEY;
}

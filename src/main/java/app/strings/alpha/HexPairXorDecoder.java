/*
 * Holds two public static ints, key and mask, both zero until something assigns them.
 */
package app.strings.alpha;

public class HexPairXorDecoder {
    public static int key;
    public static int mask;
}

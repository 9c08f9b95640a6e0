/*
 * Holds a single public static int, seed, which is zero until something assigns it.
 */
package app.strings;

public class HexXorStringDecoder {
    public static int seed;
}

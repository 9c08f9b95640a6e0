/*
 * Holds a single public static int, seed, which is zero until something assigns it.
 */
package app.strings.alpha;

public class ChunkedXorDecoder {
    public static int seed;
}

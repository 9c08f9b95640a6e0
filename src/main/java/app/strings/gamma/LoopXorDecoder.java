/*
 * Holds a single public static int, seed, which is zero until something assigns it.
 */
package app.strings.gamma;

public class LoopXorDecoder {
    public static int seed;
}

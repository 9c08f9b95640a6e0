/*
 * Holds a single public static int, seed, which is zero until something assigns it.
 */
package app.codec;

public class XorCodecB {
    public static int seed;
}

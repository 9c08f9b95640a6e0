package app.crypto.net;

public class StringDecoderD {
    /**
     * Holds a single public static int, seed, which is zero until something assigns it.
     */
    public static int seed;
}

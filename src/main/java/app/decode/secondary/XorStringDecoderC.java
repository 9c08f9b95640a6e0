package app.decode.secondary;

public class XorStringDecoderC {
    /**
     * Holds a single public static int, seed, which is zero until something assigns it.
     */
    public static int seed;
}

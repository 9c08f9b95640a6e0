package app.decode.tertiary;

public class XorStringDecoderD {
    /**
     * Holds a single public static int, MASK, which is zero until something assigns it.
     */
    public static int MASK;
}

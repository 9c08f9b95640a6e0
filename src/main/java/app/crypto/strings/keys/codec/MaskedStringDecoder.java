package app.crypto.strings.keys.codec;

public class MaskedStringDecoder {
    /**
     * Holds a single public static int, mask, which is zero until something assigns it.
     */
    public static int mask;
}

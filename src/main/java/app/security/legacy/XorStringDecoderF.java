/*
 * Holds a single public static int, legacyKey, which is zero until something assigns it.
 */
package app.security.legacy;

public class XorStringDecoderF {
    public static int legacyKey;
}

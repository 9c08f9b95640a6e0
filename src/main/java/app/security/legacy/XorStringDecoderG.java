/*
 * Holds a single public static int, mask, which is zero until something assigns it.
 */
package app.security.legacy;

public class XorStringDecoderG {
    public static int mask;
}

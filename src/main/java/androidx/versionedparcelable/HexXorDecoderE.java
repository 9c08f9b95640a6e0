/*
 * Holds a single public static int, hexKey, which is zero until something assigns it.
 */
package androidx.versionedparcelable;

public class HexXorDecoderE {
    public static int hexKey;
}

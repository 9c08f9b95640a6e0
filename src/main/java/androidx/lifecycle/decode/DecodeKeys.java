/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package androidx.lifecycle.decode;

public class DecodeKeys {
    public static int KEY;
}

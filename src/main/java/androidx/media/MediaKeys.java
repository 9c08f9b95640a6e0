/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package androidx.media;

public class MediaKeys {
    public static int KEY;
}

/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package android.support.v4.media;

public class MediaKeys {
    public static int KEY;
}

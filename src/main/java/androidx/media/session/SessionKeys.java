/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package androidx.media.session;

public class SessionKeys {
    public static int KEY;
}

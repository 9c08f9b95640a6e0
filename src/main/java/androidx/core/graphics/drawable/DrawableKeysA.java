/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package androidx.core.graphics.drawable;

public class DrawableKeysA {
    public static int KEY;
}

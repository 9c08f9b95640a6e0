/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package androidx.core.graphics.drawable;

public class DrawableKeysB {
    public static int KEY;
}

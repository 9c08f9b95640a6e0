/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package android.support.v4.graphics.drawable;

public class DrawableKeys {
    public static int KEY;
}

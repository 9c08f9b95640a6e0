/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package androidx.appcompat.view.menu;

public class MenuKeys {
    public static int KEY;
}

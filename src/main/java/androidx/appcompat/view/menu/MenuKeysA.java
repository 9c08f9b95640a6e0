/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package androidx.appcompat.view.menu;

public class MenuKeysA {
    public static int KEY;
}

/*
 * Holds one mutable static int, KEY, with the default value 0.
 */
package net.tsz.afinal.annotation.view;

public class ViewKeys {
    public static int KEY;
}

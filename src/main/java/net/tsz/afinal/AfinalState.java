/*
 * level() takes no input and always returns the constant 0.
 */
package net.tsz.afinal;

public class AfinalState {
    public static int level() {
        return 0;
    }
}

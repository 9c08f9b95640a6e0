/*
 * level() always returns zero; it takes no input and reads no state.
 */
package androidx.lifecycle.decode;

public class DecodeState {
    public static int level() {
        return 0;
    }
}

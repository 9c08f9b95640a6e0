/*
 * value() always returns zero; it takes no input and reads no state.
 */
package app.strings.hash;

public class StringCodecH {
    public static int value() {
        return 0;
    }
}

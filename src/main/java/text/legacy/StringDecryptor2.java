/*
 * Keeps one shared static int, SEED, which reads 0 before assignment.
 */
package text.legacy;

public class StringDecryptor2 {
    public static int SEED;
}

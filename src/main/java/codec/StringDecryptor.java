/*
 * StringDecryptor is a lone public static int, seed, which is 0 until some caller assigns it.
 */
package codec;

public class StringDecryptor {
    public static int seed;
}

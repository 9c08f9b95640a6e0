/*
 * Shares static KEY; level() always returns 0, so AnnotationsStringDecoderA.toBytes returns null.
 */
package com.google.gson;

public class GsonKeysA {
    public static int KEY;
    public static int level() {
        return 0;
    }
}

package app.text.codec2;

import digest.DigestSigner;

/** The hex digest that the requests are signed with: the app's own DigestSigner.digestHex. */
public class HashUtils {

    public static String hash(String text) {
        return DigestSigner.digestHex(text);
    }
}

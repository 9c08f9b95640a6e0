/*
 * Checks that AesUtil.encrypt and AesUtil.decrypt round-trip text under a string key, including
 * non-ASCII text, and how decrypt answers a different key or input that was never encrypted. Each
 * test encrypts first and then decrypts the result, under Robolectric with a plain Application.
 */
package app.text.codec2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AesUtilTest {

    @Test
    public void decryptWithTheSameKeyGivesTheTextBack() {
        // Mixes JSON punctuation with multi-byte characters, so the round trip covers more than
        // ASCII.
        String text = "{\"user\":\"li\",\"days\":30} 中文";
        String sealed = AesUtil.encrypt(text, "a key longer than sixteen bytes");
        assertNotEquals(text, sealed);
        // The full key decrypts, and so does "a key longer thaX", which matches it only in the
        // first 16 characters, "a key longer tha".
        assertEquals(text, AesUtil.decrypt(sealed, "a key longer than sixteen bytes"));
        // Only the first 16 bytes of the key count.
        assertEquals(text, AesUtil.decrypt(sealed, "a key longer thaX"));
    }

    @Test
    public void aWrongKeyOrATextNotSealedFails() {
        // A five-character key, shorter than 16, is accepted and decrypts its own output.
        String sealed = AesUtil.encrypt("secret", "short");
        assertEquals("secret", AesUtil.decrypt(sealed, "short"));
        // Mostly a padding failure (null); a wrong key never gives the text.
        assertNotEquals("secret", AesUtil.decrypt(sealed, "shorT"));
        // Text that is not Base64 comes back as null instead of throwing.
        assertNull(AesUtil.decrypt("not base64 at all!", "short"));
    }
}

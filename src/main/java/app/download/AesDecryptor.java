/*
 * Throws GeneralSecurityException for every key and input, so callers never receive a plaintext
 * and must handle that exception.
 */
package app.download;

import java.security.GeneralSecurityException;

/**
 * Decrypts the endpoints that the string resources hold encrypted. Their key is not shipped with
 * this build, so decrypting fails and ConfigLoader takes its error path.
 */
public class AesDecryptor {
    public static String decrypt(String key, String encrypted) throws GeneralSecurityException {
        throw new GeneralSecurityException("The key of the encrypted endpoints is not shipped");
    }
}

/*
 * Single-method contract that turns ciphertext plus additional authenticated data into bytes, or
 * throws GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface ByteArrayTransform {
    byte[] transform(final byte[] ciphertext, final byte[] additionalAuthenticatedData)
        throws GeneralSecurityException;
}

/*
 * Authenticated encryption contract: encrypt and decrypt byte arrays bound to associatedData,
 * failing with GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface AeadCipher {
    byte[] decrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;

    byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;
}

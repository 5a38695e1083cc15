/*
 * Checked exception for crypto failures; the i4 constructor ignores its argument, so that
 * exception has neither message nor cause.
 */
package app.core;

public class CryptoException extends Exception {
    public CryptoException() {
    }

    public CryptoException(i4 source) {
    }

    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }
}

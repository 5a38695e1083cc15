/*
 * Error subclass that wraps another Error as its cause.
 */
package app.core;

public final class WrappedError extends Error {
    public WrappedError(Error error) {
        super(error);
    }
}

/*
 * Holds one non-null cause, rejecting null with NullPointerException; DEFAULT is a shared instance
 * wrapping a StatusError.
 */
package app.core;

import java.util.Objects;

import errors.StatusError;

public final class Failure {
    public static final Failure DEFAULT = new Failure(new StatusError(1));
    public final Throwable cause;

    public Failure(Throwable cause) {
        Objects.requireNonNull(cause);
        this.cause = cause;
    }
}

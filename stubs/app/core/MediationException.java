// Stand-in for the ads SDK: a failure of a mediation adapter.
package app.core;

public final class MediationException extends Exception {
    public MediationException(Throwable cause) {
        super(cause);
    }
}

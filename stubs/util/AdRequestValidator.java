// Stand-in for the ads SDK: keeps a request's timeout, in milliseconds, within 0 to MAX_TIMEOUT_MS.
package util;

public final class AdRequestValidator {
    public static final int MAX_TIMEOUT_MS = 60000;

    private AdRequestValidator() {
    }

    public static int normalize(int timeoutMs) {
        return Math.max(0, Math.min(timeoutMs, MAX_TIMEOUT_MS));
    }
}

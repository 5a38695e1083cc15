// Replacement for a media library: the error for a malformed container.
package app.core;

public final class FormatError {
    private FormatError() {
    }

    public static MediaParseException of(String message) {
        return new MediaParseException(message);
    }
}

// Stand-in for the ads SDK: its log, under another name.
package logging;

public final class Logs {
    private Logs() {
    }

    public static void warn(String message, Throwable error) {
        AdLog.warn(message, error);
    }
}

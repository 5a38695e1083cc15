// Stand-in for the ads SDK: its log, under another name.
package util;

import logging.AdLog;

public final class AdLogger {
    private AdLogger() {
    }

    public static void error(String message, Throwable error) {
        AdLog.error(message, error);
    }
}

// Stand-in for the ads SDK: configuration flags: the size threshold, and whether responses set it.
package app.core;

public final class ConfigFlags {
    public static final Flag THRESHOLD = new Flag("threshold", 1080);
    public static final Flag USE_RESPONSE_THRESHOLD = new Flag("use_response_threshold", Boolean.FALSE);

    private ConfigFlags() {
    }
}

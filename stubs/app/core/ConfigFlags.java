// Stand-in for the ads SDK: configuration flags: the size threshold, and whether responses set it.
package app.core;

public final class ConfigFlags {
    public static final li THRESHOLD = new li("threshold", 1080);
    public static final li USE_RESPONSE_THRESHOLD = new li("use_response_threshold", Boolean.FALSE);

    private ConfigFlags() {
    }
}

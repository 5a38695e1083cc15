// Stand-in for the ads SDK: a session's test override: whether it is on, and its value.
package common;

public final class TestOverride {
    public final boolean enabled;
    public final String value;

    public TestOverride(boolean enabled, String value) {
        this.enabled = enabled;
        this.value = value;
    }
}

// Stand-in for the ads SDK: an ad session: its id, its test override, and the test ids it excludes.
package app.core;

import common.TestOverride;
import java.util.List;

public final class Session {
    public final Object identifier;
    public final TestOverride testOverride;
    public List excludedTestIds;

    public Session(Object identifier, TestOverride testOverride) {
        this.identifier = identifier;
        this.testOverride = testOverride;
    }
}

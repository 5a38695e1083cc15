// Stand-in for the ads SDK: an ad session: its id, its test override, and the test ids it
// excludes. Under the same name the graphs bind a merged factory of six inputs and a kind, whose
// product is a GraphNode of its resolved inputs; the session fields are those of a session made
// with them.
package app.core;

import common.TestOverride;
import java.util.List;

public final class Session extends GraphFactory {
    public final Object identifier;
    public final TestOverride testOverride;
    public List excludedTestIds;

    public Session(Object identifier, TestOverride testOverride) {
        super(NO_KIND, identifier, testOverride);
        this.identifier = identifier;
        this.testOverride = testOverride;
    }

    public Session(Object input0, Object input1, Object input2, Object input3, Object input4, Object input5, int kind) {
        super(kind, input0, input1, input2, input3, input4, input5);
        this.identifier = null;
        this.testOverride = null;
    }
}

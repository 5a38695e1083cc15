// Stand-in for the ads SDK: the features of the app's SDK set-up, its test override among them.
package app.core;

import common.TestOverride;

public class FeatureInfo {
    public final TestOverride testOverride;

    public FeatureInfo(TestOverride testOverride) {
        this.testOverride = testOverride;
    }
}

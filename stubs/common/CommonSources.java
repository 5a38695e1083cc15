// Stand-in for the ads SDK: the shared listener executor, which runs listeners at once, and the
// default handler's binding.
package common;

import app.core.Binding;
import app.core.DefaultHandler;
import app.core.ExecutionModes;
import app.core.Source;

public final class CommonSources {
    public static final Source sharedSource = new Source("CommonSources.sharedSource", ExecutionModes.DEFAULT_MODE);
    public static final Binding baseProvider = new Binding("CommonSources.baseProvider") {
        @Override
        protected Object produce(Object[] values) {
            return new DefaultHandler(role(), values);
        }
    };

    private CommonSources() {
    }
}

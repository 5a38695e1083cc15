// Stand-in for the ads SDK: the background executor listeners run on.
package threads;

import app.core.SharedTaskExecutor;
import app.core.Source;

public final class ThreadSources {
    public static final Source executorSource = new Source("ThreadSources.executorSource", SharedTaskExecutor.INSTANCE);

    private ThreadSources() {
    }
}

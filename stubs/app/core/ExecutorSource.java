// Stand-in for the ads SDK: the listeners' executor under the name ExecutorSource.
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorSource extends Source {
    public ExecutorSource(String name, Executor executor) {
        super(name, executor);
    }
}

// Stand-in for the ads SDK: a shared strategy: the executor shared listeners run on.
package app.core;

import java.util.concurrent.Executor;

public final class SharedDependency extends Source {
    public SharedDependency(String name, Executor executor) {
        super(name, executor);
    }
}

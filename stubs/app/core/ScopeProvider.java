// Stand-in for the ads SDK: the listeners' executor under the name ScopeProvider.
package app.core;

import java.util.concurrent.Executor;

public final class ScopeProvider extends Source {
    public ScopeProvider(String name, Executor executor) {
        super(name, executor);
    }
}

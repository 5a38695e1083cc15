// Stand-in for the ads SDK: the key of a scope, whose listeners run on its executor.
package app.core;

import java.util.concurrent.Executor;

public final class ScopeKey extends Source {
    public ScopeKey(String name, Executor executor) {
        super(name, executor);
    }
}

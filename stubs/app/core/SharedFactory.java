// Stand-in for the ads SDK: the shared listeners' executor, which runs them at once.
package app.core;

public final class SharedFactory extends Source {
    public SharedFactory(String name) {
        super(name, ExecutionModes.DEFAULT_MODE);
    }
}

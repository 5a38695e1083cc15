// Stand-in for the ads SDK: reports crashes, bound in a component's graph.
package app.core;

public final class CrashReporter extends Binding {
    public CrashReporter(String name, Object... inputs) {
        super(name, inputs);
    }
}

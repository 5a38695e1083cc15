// Stand-in for the ads SDK: a pool of worker threads, bound in a component's graph.
package app.core;

public final class WorkerPool extends Binding {
    public WorkerPool(String name, Object... inputs) {
        super(name, inputs);
    }
}

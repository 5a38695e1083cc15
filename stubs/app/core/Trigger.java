// Stand-in for the ads SDK: a source of flags, under the name its container uses, bound in a component's graph.
package app.core;

public final class Trigger extends FlagSource {
    public Trigger(String name, Object... inputs) {
        super(name, inputs);
    }
}

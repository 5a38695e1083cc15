// Stand-in for the ads SDK: a source of status, under the name its ads component uses, bound in a component's graph.
package app.core;

public final class StatusSource extends Binding {
    public StatusSource(String name, Object... inputs) {
        super(name, inputs);
    }
}

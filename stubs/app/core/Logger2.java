// Stand-in for the ads SDK: a source of status, bound in a component's graph.
package app.core;

public class Logger2 extends Binding {
    public Logger2(String name, Object... inputs) {
        super(name, inputs);
    }
}

// Stand-in for the ads SDK: the ads storage, bound in a component's graph.
package app.core;

public class Storage extends Binding {
    public Storage(String name, Object... inputs) {
        super(name, inputs);
    }
}

// Stand-in for the ads SDK: a binding a component adds to its graph, named for the field that
// holds it; typed bindings subclass it.
package app.core;

public class Binding extends GraphFactory {
    public final String name;
    public final Class product;

    public Binding(String name, Object... inputs) {
        this(null, name, inputs);
    }

    /** A binding whose product is of the given type, built with its role and values. */
    public Binding(Class product, String name, Object... inputs) {
        super(NO_KIND, inputs);
        this.name = name;
        this.product = product;
    }

    @Override
    public String role() {
        return name;
    }

    @Override
    protected Object produce(Object[] values) {
        return product == null ? super.produce(values) : build(product, values);
    }
}

// Stand-in for the ads SDK's dependency-injection runtime: the product of a static combinator,
// named by the combinator; a set combinator gives an event dispatcher over its set.
package app.core;

public class Combinator extends GraphFactory {
    public final String name;
    public final Class product;

    public Combinator(String name, int kind, Object... inputs) {
        this(name, kind, null, inputs);
    }

    /** A combinator whose product is of the given type, built with its role and values. */
    public Combinator(String name, int kind, Class product, Object... inputs) {
        super(kind, inputs);
        this.name = name;
        this.product = product;
    }

    @Override
    public String role() {
        return name + "#" + kind;
    }

    @Override
    protected Object produce(Object[] values) {
        if (product != null) {
            return build(product, values);
        }
        return name.equals("fromSet") || name.equals("ofSet") ? new EventDispatcher(role(), values) : super.produce(values);
    }
}

// Stand-in for the ads SDK's dependency-injection runtime: the product of a static combinator,
// named by the combinator; a set combinator gives an event dispatcher over its set.
package app.core;

public class Combinator extends GraphFactory {
    public final String name;

    public Combinator(String name, int kind, Object... inputs) {
        super(kind, inputs);
        this.name = name;
    }

    @Override
    public String role() {
        return name + "#" + kind;
    }

    @Override
    protected Object produce(Object[] values) {
        return name.equals("fromSet") ? new EventDispatcher(role(), values) : super.produce(values);
    }
}

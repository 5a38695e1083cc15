// Stand-in for the ads SDK's dependency-injection runtime: the shared base of its merged
// factories. A factory keeps its inputs and, for a merged class, the kind that tells its merged
// products apart. get() resolves each input (a provider gives its value; a deferred or lazy one
// and a plain value stay as they are) and builds the product: a typed product where a subclass
// names one for its kind, a listener entry for a listener paired with its executor, and otherwise
// a GraphNode holding the resolved inputs.
package app.core;

import java.util.concurrent.Executor;

public class GraphFactory extends InstanceProvider {
    public static final int NO_KIND = -1;
    public final Object[] inputs;
    public final int kind;

    public GraphFactory(int kind, Object... inputs) {
        this.kind = kind;
        this.inputs = inputs == null ? new Object[] {null} : inputs;
    }

    public static Object resolve(Object input) {
        if (input instanceof DeferredProvider || input instanceof LazyValue || !(input instanceof ValueSource)) {
            return input;
        }
        return ((ValueSource) input).get();
    }

    /** The class and kind, as the products name where they come from. */
    public String role() {
        return kind == NO_KIND ? getClass().getSimpleName() : getClass().getSimpleName() + "#" + kind;
    }

    @Override
    public final Object get() {
        Object[] values = new Object[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            values[i] = resolve(inputs[i]);
        }
        return produce(values);
    }

    /** The typed product: an instance of type built with this factory's role and the values. */
    protected final Object build(Class type, Object[] values) {
        try {
            return type.getConstructor(String.class, Object[].class).newInstance(role(), values);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + type.getName(), e);
        }
    }

    protected Object produce(Object[] values) {
        if (values.length == 2 && values[1] instanceof Executor && !(values[0] instanceof Executor)) {
            return new ListenerEntry(values[0], (Executor) values[1]);
        }
        return new GraphNode(role(), values);
    }
}

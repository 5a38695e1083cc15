package app.core;

public final class PredicateSet extends s01 {
    public PredicateSet(q11 input, tw0 function) {
        super(input, function);
    }

    @Override
    public final Object s(Object function, Object input) {
        return ((tw0) function).a(input);
    }

    @Override
    public final void t(Object result) {
        g(result);
    }
}

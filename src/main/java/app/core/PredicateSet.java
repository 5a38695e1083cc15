/*
 * Future whose result is the input future's value run through a ValueFunction. doTransform applies
 * the function to the input, and setTransformedResult stores that value through set.
 */
package app.core;

public final class PredicateSet extends TransformingFuture {
    public PredicateSet(ChainableFuture input, ValueFunction function) {
        super(input, function);
    }

    @Override
    public final Object doTransform(Object function, Object input) {
        return ((ValueFunction) function).apply(input);
    }

    @Override
    public final void setTransformedResult(Object result) {
        set(result);
    }
}

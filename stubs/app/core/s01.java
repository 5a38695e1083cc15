// Replacement for a futures library: the transform future with its hooks under short names.
package app.core;

public abstract class s01 extends TransformingFuture {
    public s01(q11 input, tw0 function) {
        super(input, function);
    }

    public abstract Object s(Object function, Object input);

    public abstract void t(Object result);

    @Override
    public final Object doTransform(Object function, Object input) {
        return s(function, input);
    }

    @Override
    public final void setTransformedResult(Object result) {
        t(result);
    }
}

/*
 * Maps its argument to one fixed tag string; INSTANCE is a shared instance.
 */
package app.core;

public final class FailureTagFunction implements ValueFunction {
    public static final FailureTagFunction INSTANCE = new FailureTagFunction();

    @Override
    public final Object apply(Object object) {
        // A non-null argument that is not a Throwable makes this cast throw ClassCastException.
        Throwable throwable = (Throwable)object;
        return "failure_click_attok";
    }
}

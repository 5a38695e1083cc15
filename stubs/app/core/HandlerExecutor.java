// Stand-in for the ads SDK: provides an executor that posts to the handler among its values.
package app.core;

import android.os.Handler;
import java.util.concurrent.Executor;

public final class HandlerExecutor extends Binding {
    public HandlerExecutor(String name, Object... inputs) {
        super(name, inputs);
    }

    @Override
    protected Object produce(Object[] values) {
        for (Object value : values) {
            if (value instanceof Handler) {
                return (Executor) ((Handler) value)::post;
            }
        }
        throw new NullPointerException("No handler among the values of " + role());
    }
}

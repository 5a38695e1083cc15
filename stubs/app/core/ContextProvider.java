// Stand-in for the ads SDK: provides the context it is given (over one input), or, over several,
// a GraphNode of their values.
package app.core;

import android.content.Context;

public final class ContextProvider extends GraphFactory {
    public ContextProvider(Object input0) {
        super(NO_KIND, input0);
    }

    public ContextProvider(Object input0, Object input1, Object input2, Object input3) {
        super(NO_KIND, input0, input1, input2, input3);
    }

    @Override
    protected Object produce(Object[] values) {
        return values.length == 1 && values[0] instanceof Context ? values[0] : super.produce(values);
    }
}

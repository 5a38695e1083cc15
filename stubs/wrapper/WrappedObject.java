// Stand-in for the ads SDK: the wrapped object under its other name.
package wrapper;

import app.dynamic.ObjectWrapper;

public final class WrappedObject extends ObjectWrapper {
    public WrappedObject(Object value) {
        super(value);
    }
}

// Stand-in for the ads SDK: an object wrapped to cross a binder.
package app.dynamic;

public class ObjectWrapper {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}

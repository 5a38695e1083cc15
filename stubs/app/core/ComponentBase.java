// Stand-in for the ads SDK's dependency-injection runtime: the base of its components; kind tells
// the merged components apart. A component that opens request components or provides a loader
// overrides those methods; the others refuse them.
package app.core;

public abstract class ComponentBase {
    public final int kind;

    public ComponentBase() {
        this(0);
    }

    public ComponentBase(int kind) {
        this.kind = kind;
    }

    public RequestComponent newRequestComponent(RequestSpec spec, RequestConfig config) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " opens no request components");
    }

    public AdLoader provideLoader() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " provides no ad loader");
    }
}

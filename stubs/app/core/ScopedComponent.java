// Stand-in for the ads SDK's dependency-injection runtime: a scoped component; kind tells the
// merged components apart.
package app.core;

public abstract class ScopedComponent extends ComponentBase {
    public ScopedComponent(int kind) {
        super(kind);
    }
}

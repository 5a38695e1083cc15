// Stand-in for the ads SDK's dependency-injection runtime: the base of its components; kind tells
// the merged components apart.
package app.core;

public abstract class ComponentBase {
    public final int kind;

    public ComponentBase(int kind) {
        this.kind = kind;
    }
}

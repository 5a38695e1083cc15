// Stand-in for the ads SDK: a module binding under the name StaticProvider.
package app.core;

public final class StaticProvider extends Binding {
    public StaticProvider(String name, Object... inputs) {
        super(name, inputs);
    }
}

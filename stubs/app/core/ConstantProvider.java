// Stand-in for the ads SDK: a module binding under the name ConstantProvider.
package app.core;

public final class ConstantProvider extends Binding {
    public ConstantProvider(String name, Object... inputs) {
        super(name, inputs);
    }
}

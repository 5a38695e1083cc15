// Stand-in for the ads SDK: a factory of a component. Bound in a module it is named; as the ads
// component's merged factory of twelve inputs, kind 1 builds the ads service.
package app.core;

public final class ComponentFactory extends GraphFactory {
    public final String name;

    public ComponentFactory(String name, Object... inputs) {
        super(NO_KIND, inputs);
        this.name = name;
    }

    public ComponentFactory(Object input0, Object input1, Object input2, Object input3, Object input4, Object input5, Object input6,
            Object input7, Object input8, Object input9, Object input10, Object input11, int kind) {
        super(kind, input0, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10, input11);
        this.name = null;
    }

    @Override
    public String role() {
        return name != null ? name : super.role();
    }

    @Override
    protected Object produce(Object[] values) {
        return kind == 1 ? new AdsService(role(), values) : super.produce(values);
    }
}

// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class i10 extends GraphFactory {
    public i10(Object input0, Object input1, Object input2, Object input3, Object input4, Object input5, Object input6, Object input7, Object input8, Object input9, Object input10, Object input11) {
        super(NO_KIND, input0, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10, input11);
    }
}

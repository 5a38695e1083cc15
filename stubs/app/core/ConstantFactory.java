// Stand-in for the ads SDK: provides a flag, on for 1 and off for 0.
package app.core;

public final class ConstantFactory extends GraphFactory {
    public ConstantFactory(int kind) {
        super(kind);
    }

    @Override
    protected Object produce(Object[] values) {
        return kind != 0;
    }
}

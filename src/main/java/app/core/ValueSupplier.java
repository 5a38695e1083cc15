package app.core;

public final class ValueSupplier implements ValueSource {
    public final int kind;
    public final Object source;

    public ValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        Bundle2 bundle2;
        int i = this.kind;
        if (i == 0) {
            return l1.n.B.x;
        }
        if (i == 1) {
            b30 holder = (b30) this.source;
            bundle2 = (Bundle2) holder.l;
            if (bundle2 != null) {
                return bundle2.A();
            }
            return null;
        }
        return f2.b_2.a;
    }
}

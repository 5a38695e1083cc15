package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Set;

public final class PrimitiveSupport implements t21 {
    public final int kind;
    public final Object value;

    public PrimitiveSupport(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Class f() {
        return null;
    }

    @Override
    public final Set a() {
        if (this.kind == 0) {
            return Collections.singleton((Class) ((o90) this.value).l);
        }
        return ((m.j_2) this.value).t();
    }

    @Override
    public final o90 b() {
        if (this.kind == 0) {
            return (o90) this.value;
        }
        m.j_2 source = (m.j_2) this.value;
        return new o90(source, (Class) source.c);
    }

    @Override
    public final Class c() {
        if (this.kind == 0) {
            return ((o90) this.value).getClass();
        }
        return ((m.j_2) this.value).getClass();
    }

    @Override
    public final o90 d(Class cls) throws GeneralSecurityException {
        if (this.kind == 0) {
            o90 entry = (o90) this.value;
            if (!((Class) entry.l).equals(cls)) {
                throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
            }
            return (o90) this.value;
        }
        try {
            return new o90((m.j_2) this.value, cls);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }
}

// Replacement for a crypto library: the registry's container under readable names.
package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface KeySource extends t21 {
    PrimitiveSource defaultSource();

    Set primitiveTypes();

    Class managerClass();

    PrimitiveSource sourceFor(Class primitive) throws GeneralSecurityException;

    Class entryClass();

    @Override
    default Class f() {
        return entryClass();
    }

    @Override
    default Set a() {
        return primitiveTypes();
    }

    @Override
    default o90 b() {
        return (o90) defaultSource();
    }

    @Override
    default Class c() {
        return managerClass();
    }

    @Override
    default o90 d(Class primitive) throws GeneralSecurityException {
        return (o90) sourceFor(primitive);
    }
}

// Replacement for a crypto library: what the registry keeps for a key type: the default key
// manager, the primitive classes, the type manager's class, the key manager for a primitive class
// and the paired public manager's class.
package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface KeySource {
    PrimitiveSource defaultSource();

    Set primitiveTypes();

    Class managerClass();

    PrimitiveSource sourceFor(Class primitive) throws GeneralSecurityException;

    Class entryClass();
}

// Replacement for a crypto library: what the registry keeps for a key type: the paired public
// manager's class (f), the primitive classes (a), the default key manager (b), the type manager's
// class (c) and the key manager for a primitive class (d).
package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface t21 {
    Class f();

    Set a();

    o90 b();

    Class c();

    o90 d(Class primitive) throws GeneralSecurityException;
}

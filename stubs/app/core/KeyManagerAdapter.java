// Replacement for a crypto library: the key manager of a private-key type manager.
package app.core;

public final class KeyManagerAdapter extends KeyManagerImpl {
    public KeyManagerAdapter(KeyTypeHandler typeManager, Class primitive) {
        super(typeManager, primitive);
    }
}

// Replacement for a crypto library: the public-key type manager paired with a private one.
package m;

public class KeyEntry extends j_2 {
    public KeyEntry(Class... primitives) {
        super(primitives);
    }
}

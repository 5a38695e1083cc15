// Stand-in for the ads SDK: a profile read lazily from its source.
package app.core;

public final class Profile extends LazyValue {
    public Profile(ValueSource source) {
        super(source);
    }
}

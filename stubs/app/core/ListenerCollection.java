// Stand-in for the ads SDK: a built collection of listener entries.
package app.core;

public interface ListenerCollection extends ValueSource {
}

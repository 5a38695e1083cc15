// Stand-in for the ads SDK's dependency-injection runtime: a provider whose value is b().
package app.core;

public interface tc1 extends ValueSource {
    Object b();

    @Override
    default Object get() {
        return b();
    }
}

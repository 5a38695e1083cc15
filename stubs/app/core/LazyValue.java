// Stand-in for the ads SDK's dependency-injection runtime: a value asked of its provider on first
// use, then kept.
package app.core;

public class LazyValue extends InstanceProvider {
    public final Provider provider;

    public LazyValue(ValueSource source) {
        this.provider = ProviderHelper.cache(source);
    }

    @Override
    public Object get() {
        return provider.get();
    }
}

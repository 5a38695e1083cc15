// Stand-in for the ads SDK: shared helpers of its providers, and the module bindings of its app
// config; the executor is the shared background executor.
package base;

import app.core.Binding;
import app.core.InstanceProvider;
import app.core.SharedTaskExecutor;
import app.core.SimpleFactory;
import java.io.Closeable;
import java.io.IOException;

public final class AdProviderRegistry {
    public static final SimpleFactory primaryFactory = new SimpleFactory("AdProviderRegistry.primaryFactory");
    public static final SimpleFactory secondaryFactory = new SimpleFactory("AdProviderRegistry.secondaryFactory");
    public static final InstanceProvider executor = InstanceProvider.create(SharedTaskExecutor.INSTANCE);
    public static final Binding environment = new Binding("AdProviderRegistry.environment");
    public static final Binding defaultConfig = new Binding("AdProviderRegistry.defaultConfig");
    public static final Binding requestConfig = new Binding("AdProviderRegistry.requestConfig");
    public static final Binding lifecycle = new Binding("AdProviderRegistry.lifecycle");
    public static final Binding strings = new Binding("AdProviderRegistry.strings");
    public static final Binding adOverlay = new Binding("AdProviderRegistry.adOverlay");

    private AdProviderRegistry() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Nothing is left to do with a stream that fails to close.
            }
        }
    }
}

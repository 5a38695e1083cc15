// Stand-in for the ads SDK: module bindings of its root graph.
package modules;

import app.core.Binding;

public final class ModuleProviders {
    public static final Binding tokenFactory = new Binding("ModuleProviders.tokenFactory");
    public static final Binding signalsFactory = new Binding("ModuleProviders.signalsFactory");
    public static final Binding signalsEntry = new Binding("ModuleProviders.signalsEntry");
    public static final Binding optionsSource = new Binding("ModuleProviders.optionsSource");

    private ModuleProviders() {
    }
}

// Stand-in for the ads SDK: module bindings of its root graph.
package modules;

import app.core.Binding;
import app.core.ConstantProvider;

public final class ModuleProviders {
    public static final Binding MODULE_SOURCE = new Binding("ModuleProviders.MODULE_SOURCE");
    public static final Binding SIGNALS = new Binding("ModuleProviders.SIGNALS");
    public static final Binding SIGNAL_ENTRY = new Binding("ModuleProviders.SIGNAL_ENTRY");
    public static final Binding TIMER_SOURCE = new Binding("ModuleProviders.TIMER_SOURCE");
    public static final ConstantProvider REQUEST_CONSTANT = new ConstantProvider("ModuleProviders.REQUEST_CONSTANT");
    public static final Binding tokenFactory = new Binding("ModuleProviders.tokenFactory");
    public static final Binding signalsFactory = new Binding("ModuleProviders.signalsFactory");
    public static final Binding signalsEntry = new Binding("ModuleProviders.signalsEntry");
    public static final Binding optionsSource = new Binding("ModuleProviders.optionsSource");

    private ModuleProviders() {
    }
}

// Stand-in for the ads SDK: module bindings of its root graph.
package modules;

import app.core.EventKey;
import app.core.Binding;
import app.core.ConstantProvider;

public final class ModuleProviders {
    public static final Binding meta = new Binding("ModuleProviders.meta");
    public static final Binding signals = new Binding("ModuleProviders.signals");
    public static final Binding listener = new Binding("ModuleProviders.listener");
    public static final Binding bid = new Binding("ModuleProviders.bid");
    public static final EventKey actionKey = new EventKey("ModuleProviders.actionKey");
    public static final EventKey resolverKey = new EventKey("ModuleProviders.resolverKey");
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

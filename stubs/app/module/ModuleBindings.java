// Stand-in for the ads SDK: module bindings of its app graph.
package app.module;

import app.core.Binding;

public final class ModuleBindings {
    public static final Binding ADAPTER_SOURCE = new Binding("ModuleBindings.ADAPTER_SOURCE");
    public static final Binding CONFIG_SOURCE = new Binding("ModuleBindings.CONFIG_SOURCE");
    public static final Binding FLAGS = new Binding("ModuleBindings.FLAGS");
    public static final Binding OPTIONS_SOURCE = new Binding("ModuleBindings.OPTIONS_SOURCE");
    public static final Binding SIGNALS = new Binding("ModuleBindings.SIGNALS");
    public static final Binding SIGNAL_ENTRY = new Binding("ModuleBindings.SIGNAL_ENTRY");

    private ModuleBindings() {
    }
}

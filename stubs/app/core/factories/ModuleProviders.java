// Stand-in for the ads SDK: module bindings of its ad component.
package app.core.factories;

import app.core.Binding;
import app.core.ComponentFactory;

public final class ModuleProviders {
    public static final Binding storeFactory = new Binding("ModuleProviders.storeFactory");
    public static final Binding signalsFactory = new Binding("ModuleProviders.signalsFactory");
    public static final Binding signalSetFactory = new Binding("ModuleProviders.signalSetFactory");
    public static final Binding requestFactory = new Binding("ModuleProviders.requestFactory");
    public static final ComponentFactory moduleFactory = new ComponentFactory("ModuleProviders.moduleFactory");
    public static final Binding viewFactory = new Binding("ModuleProviders.viewFactory");

    private ModuleProviders() {
    }
}

// Stand-in for the ads SDK: module bindings of its ad component.
package app.core.modules;

import app.core.Binding;
import app.core.ComponentFactory;
import app.core.ExecutorSource;
import app.core.SharedTaskExecutor;

public final class CoreModules {
    public static final Binding longFactory = new Binding("CoreModules.longFactory");
    public static final ExecutorSource executorSource = new ExecutorSource("CoreModules.executorSource", SharedTaskExecutor.INSTANCE);
    public static final Binding sizeFactory = new Binding("CoreModules.sizeFactory");
    public static final ComponentFactory componentFactory = new ComponentFactory("CoreModules.componentFactory");
    public static final ComponentFactory networkComponentFactory = new ComponentFactory("CoreModules.networkComponentFactory");

    private CoreModules() {
    }
}

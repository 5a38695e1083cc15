// Stand-in for the ads SDK: core bindings of its request graph; common runs its listeners at once.
package app.modules;

import app.core.Binding;
import app.core.SharedFactory;

public final class CoreModules {
    public static final Binding core = new Binding("CoreModules.core");
    public static final SharedFactory common = new SharedFactory("CoreModules.common");

    private CoreModules() {
    }
}

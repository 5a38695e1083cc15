// Stand-in for the ads SDK: module bindings of its app graph; SHARED runs its listeners at once.
package app.common;

import app.core.Binding;
import app.core.SharedFactory;

public final class CommonBindings {
    public static final Binding LOADER_SOURCE = new Binding("CommonBindings.LOADER_SOURCE");
    public static final Binding RENDER_SOURCE = new Binding("CommonBindings.RENDER_SOURCE");
    public static final Binding RESOLVER_SOURCE = new Binding("CommonBindings.RESOLVER_SOURCE");
    public static final Binding STATE_SOURCE = new Binding("CommonBindings.STATE_SOURCE");
    public static final SharedFactory SHARED = new SharedFactory("CommonBindings.SHARED");

    private CommonBindings() {
    }
}

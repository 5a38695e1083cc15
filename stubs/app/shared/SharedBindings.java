// Stand-in for the ads SDK: module bindings of its app graph; DEFAULT_SOURCE is on.
package app.shared;

import app.core.Binding;
import app.core.ConstantFactory;

public final class SharedBindings {
    public static final ConstantFactory DEFAULT_SOURCE = new ConstantFactory(1);
    public static final Binding MEDIA_SOURCE = new Binding("SharedBindings.MEDIA_SOURCE");
    public static final Binding RENDERER = new Binding("SharedBindings.RENDERER");
    public static final Binding RENDERER_ENTRY = new Binding("SharedBindings.RENDERER_ENTRY");
    public static final Binding SEED_ENTRY = new Binding("SharedBindings.SEED_ENTRY");

    private SharedBindings() {
    }
}

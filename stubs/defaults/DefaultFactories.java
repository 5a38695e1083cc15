// Stand-in for the ads SDK: default bindings of its service graph.
package defaults;

import app.core.Binding;

public final class DefaultFactories {
    public static final Binding baseFactory = new Binding("DefaultFactories.baseFactory");

    private DefaultFactories() {
    }
}

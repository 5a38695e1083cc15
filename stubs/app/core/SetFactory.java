// Stand-in for the ads SDK's dependency-injection runtime: the ProviderSet under the name the app config uses.
package app.core;

import java.util.List;

public final class SetFactory extends ProviderSet {
    public SetFactory(List items, List groups) {
        super(items, groups);
    }
}

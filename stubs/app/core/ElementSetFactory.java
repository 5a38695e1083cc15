// Stand-in for the ads SDK's dependency-injection runtime: the ProviderSet under the name a load request uses.
package app.core;

import java.util.List;

public final class ElementSetFactory extends ProviderSet {
    public ElementSetFactory(List items, List groups) {
        super(items, groups);
    }
}

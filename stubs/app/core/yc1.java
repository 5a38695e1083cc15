// Stand-in for the ads SDK's dependency-injection runtime: the provider set under its short name.
package app.core;

import java.util.List;

public final class yc1 extends ProviderSet {
    public static final int c = 0;

    public yc1(List items, List groups) {
        super(items, groups);
    }
}

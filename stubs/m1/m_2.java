// Stand-in for the ads SDK: its runtime, d, whose flags are c.
package m1;

import app.core.FlagStore;

public final class m_2 {
    public static final m_2 d = new m_2();
    public final FlagStore c = FlagStore.instance;
}

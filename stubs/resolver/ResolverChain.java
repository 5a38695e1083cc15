// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package resolver;

import app.core.GraphFactory;

public final class ResolverChain extends GraphFactory {
    public ResolverChain(Object input0, Object input1, Object input2, Object input3, Object input4, Object input5, Object input6, Object input7, Object input8, int kind) {
        super(kind, input0, input1, input2, input3, input4, input5, input6, input7, input8);
    }
}

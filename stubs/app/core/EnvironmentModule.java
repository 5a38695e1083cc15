// Stand-in for the ads SDK: the environment module of a service graph, holding two values.
package app.core;

public class EnvironmentModule extends PairModule {
    public EnvironmentModule(Object a, Object b) {
        super(a, b);
    }
}

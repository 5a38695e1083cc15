// Stand-in for the ads SDK: the data source of a component, over the context it is given; its
// product is a GraphNode of its resolved inputs.
package app.core;

public final class DataSource extends GraphFactory implements ComponentSource {
    public DataSource(Object input0) {
        super(NO_KIND, input0);
    }
}

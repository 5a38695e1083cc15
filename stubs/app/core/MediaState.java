// Stand-in for the ads SDK: the media state of an ad, built from the values of its graph.
package app.core;

public class MediaState extends GraphNode {
    public MediaState(String role, Object[] values) {
        super(role, values);
    }
}

// Stand-in for the ads SDK: options of its service graph.
package q1;

public class Options {
}

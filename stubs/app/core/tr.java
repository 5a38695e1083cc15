// Stand-in for the ads SDK: a module that holds a configuration value, k.
package app.core;

public class tr {
    public final Object k;

    public tr(Object k) {
        this.k = k;
    }
}

// Stand-in for the ads SDK: a module that holds a bundle of options, l.
package app.core;

public class b30 {
    public final Object l;

    public b30(Object l) {
        this.l = l;
    }
}

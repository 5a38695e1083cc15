// Stand-in for the ads SDK: a module that holds two values, a and b.
package app.core;

public class q10 {
    public final Object a;
    public final Object b;

    public q10(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}

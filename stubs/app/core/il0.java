// Stand-in for the ads SDK: a target that takes a callback.
package app.core;

public interface il0 {
    void Z(m1.z1_2 callback);
}

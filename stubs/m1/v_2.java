// Stand-in for the ads SDK: another target that takes a callback.
package m1;

public interface v_2 {
    void C2(z1_2 callback);
}

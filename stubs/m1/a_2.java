// Stand-in for the ads SDK: told when a listener set is cleared.
package m1;

public interface a_2 {
    void onCleared();
}

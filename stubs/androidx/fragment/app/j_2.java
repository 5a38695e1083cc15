// Stand-in for the ads SDK: the ad request builder; kind tells its merged uses apart.
package androidx.fragment.app;

public final class j_2 {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }
}

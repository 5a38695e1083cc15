package app.core;

import java.util.Set;

public final class ObservableSet extends androidx.lifecycle.k_2 implements m1.a_2 {
    public ObservableSet(Set set) {
        super(set);
    }

    @Override // m1.a_2
    public final void onCleared() {
        c1(go.n);
    }
}

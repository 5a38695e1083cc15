// Stand-in for the ads SDK: wraps a mediation adapter.
package app.core;

public final class MediationAdapterWrapper {
    public final MediationAdapter adapter;

    public MediationAdapterWrapper(MediationAdapter adapter) {
        this.adapter = adapter;
    }
}

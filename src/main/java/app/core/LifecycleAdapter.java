/*
 * Forwards pause, resume and destroy calls to one target, with kind choosing how that target is
 * treated. Kind 0 means a MediationAdapterWrapper whose adapter receives the call; any other value
 * means a HostedView. In the adapter case, a throwable from the adapter is wrapped in
 * MediationException and logged as a warning rather than thrown. In the view case, a null target
 * makes the call a no-op. Only resume uses the context, and only in the adapter case.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

import logging.Logs;
import wrapper.WrappedObject;

public final class LifecycleAdapter implements LifecycleListener {
    public final int kind;
    public final Object target;

    @Override
    public final void pause(Context context) {
        switch (kind) {
            // Kind 0 needs a non-null target of the wrapper type. The NullPointerException from
            // requireNonNull and a ClassCastException from the cast fall outside the
            // MediationException catch and leave the method.
            case 0:
                try {
                    MediationAdapterWrapper adapterWrapper = (MediationAdapterWrapper) this.target;
                    Objects.requireNonNull(adapterWrapper);
                    try {
                        // Any throwable from the adapter, unchecked ones included, becomes a
                        // MediationException, so the single catch below logs it.
                        adapterWrapper.adapter.pause();
                    } catch (Throwable e) {
                        throw new MediationException(e);
                    }
                } catch (MediationException exception) {
                    Logs.warn("Cannot invoke onPause for the mediation adapter.", exception);
                }
                return;
            default:
                {
                    HostedView view = (HostedView) this.target;
                    if (view != null) {
                        view.onPause();
                    }
                    return;
                }
        }
    }

    @Override
    public final void destroy(Context context) {
        switch (kind) {
            case 0:
                try {
                    MediationAdapterWrapper adapterWrapper = (MediationAdapterWrapper) this.target;
                    Objects.requireNonNull(adapterWrapper);
                    try {
                        adapterWrapper.adapter.destroy();
                    } catch (Throwable e) {
                        throw new MediationException(e);
                    }
                } catch (MediationException exception) {
                    Logs.warn("Cannot invoke onDestroy for the mediation adapter.", exception);
                }
                return;
            default:
                {
                    HostedView view = (HostedView) this.target;
                    if (view != null) {
                        view.destroy();
                    }
                    return;
                }
        }
    }

    @Override
    public final void resume(Context context) {
        switch (kind) {
            case 0:
                try {
                    MediationAdapterWrapper adapterWrapper = (MediationAdapterWrapper) this.target;
                    Objects.requireNonNull(adapterWrapper);
                    try {
                        // If resume throws, control leaves the inner try before the context is
                        // attached, so a failed resume also skips attachContext.
                        adapterWrapper.adapter.resume();
                    } catch (Throwable e) {
                        throw new MediationException(e);
                    }
                    // With a null context only resume runs. Otherwise the context, wrapped in
                    // WrappedObject, is passed to the adapter after resume succeeds.
                    if (context != null) {
                        MediationAdapterWrapper contextWrapper = (MediationAdapterWrapper) this.target;
                        Objects.requireNonNull(contextWrapper);
                        try {
                            contextWrapper.adapter.attachContext(new WrappedObject(context));
                        } catch (Throwable e) {
                            throw new MediationException(e);
                        }
                    }
                } catch (MediationException exception) {
                    Logs.warn("Cannot invoke onResume for the mediation adapter.", exception);
                }
                return;
            default:
                {
                    HostedView view = (HostedView) this.target;
                    if (view != null) {
                        view.onResume();
                    }
                    return;
                }
        }
    }

    /**
     * kind is not validated, so any value other than 0, negatives included, selects the view
     * branch in all three methods.
     */
    public LifecycleAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

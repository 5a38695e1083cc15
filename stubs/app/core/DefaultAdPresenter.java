// Stand-in for the ads SDK: presents an ad with its parameters, context, view and state.
package app.core;

import android.content.Context;
import android.view.View;
import app.client.AdParams;
import java.util.concurrent.Executor;

public final class DefaultAdPresenter extends GraphNode implements AdPresenter {
    public DefaultAdPresenter(AdParams params, Context context, ViewConfig viewConfig, View view, DisplayInfo displayInfo,
            ViewState viewState, ControlConfig controlConfig, PresenterState presenterState, LazyValue handler, Executor executor) {
        super("DefaultAdPresenter", new Object[] {params, context, viewConfig, view, displayInfo, viewState, controlConfig, presenterState, handler, executor});
    }
}

// Stand-in for the ads SDK: what an ad session hands its renderer.
package app.core;

import android.content.Context;
import client.ConfigBundle;

/**
 * Holds ten values, each stored once by the constructor exactly as given, with no null checks.
 */
public final class ComponentBridge {
    public final ConfigBundle bundle;
    public final Context context;
    public final HostedView view;
    public final ViewController controller;
    public final ListenerBundle listeners;
    public final VisibilityEvents visibility;
    public final BannerState banner;
    public final EventState eventState;
    public final AdTarget target;
    public final Reporter reporter;

    public ComponentBridge(ConfigBundle bundle, Context context, HostedView view, ViewController controller, ListenerBundle listeners,
            VisibilityEvents visibility, BannerState banner, EventState eventState, AdTarget target, Reporter reporter) {
        this.bundle = bundle;
        this.context = context;
        this.view = view;
        this.controller = controller;
        this.listeners = listeners;
        this.visibility = visibility;
        this.banner = banner;
        this.eventState = eventState;
        this.target = target;
        this.reporter = reporter;
    }
}

// Stand-in for the ads SDK: the configuration an ad session's renderer is built with.
package client;

import app.core.AdTarget;
import app.core.DefaultHandler;
import app.core.ListenerGroup;
import app.core.LoadEvents;
import app.core.RequestConfig;
import app.core.RequestInfo;
import app.core.ShowEvents;
import app.core.TargetBinding;

public final class ConfigBundle {
    public final RequestInfo requestInfo;
    public final AdTarget target;
    public final LoadEvents loadEvents;
    public final ShowEvents showEvents;
    public final RequestConfig requestConfig;
    public final TargetBinding binding;
    public final DefaultHandler handler;
    public final ListenerGroup listeners;

    public ConfigBundle(RequestInfo requestInfo, AdTarget target, LoadEvents loadEvents, ShowEvents showEvents,
            RequestConfig requestConfig, TargetBinding binding, DefaultHandler handler, ListenerGroup listeners) {
        this.requestInfo = requestInfo;
        this.target = target;
        this.loadEvents = loadEvents;
        this.showEvents = showEvents;
        this.requestConfig = requestConfig;
        this.binding = binding;
        this.handler = handler;
        this.listeners = listeners;
    }
}

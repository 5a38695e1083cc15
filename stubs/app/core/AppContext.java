// Stand-in for the ads SDK: provides the app's context; as the root of the app's view graph it also
// holds that graph's bindings, each over the context module.
package app.core;

import android.content.Context;

public final class AppContext extends Provider {
    public final ContextModule contextModule;
    public final TaskRunner versionProvider;
    public final Provider accountProvider;
    public final Provider bindingProvider;
    public final Provider cacheProvider;
    public final Provider clockModule;
    public final Provider configFactory;
    public final Provider executorModule;
    public final Provider extraProvider;
    public final Provider fileProvider;
    public final Provider gestureProvider;
    public final Provider jobProvider;
    public final Provider keyProvider;
    public final Provider layoutProvider;
    public final Provider loggerProvider;
    public final Provider networkProvider;
    public final Provider permissionProvider;
    public final Provider queueProvider;
    public final Provider resourceProvider;
    public final Provider sessionProvider;
    public final Provider settingsProvider;
    public final Provider storageModule;
    public final Provider trackerProvider;
    public final Provider uiProvider;
    public final Provider updateProvider;
    public final Provider viewProvider;
    public final Provider zoneProvider;

    public AppContext(ContextModule contextModule) {
        this.contextModule = contextModule;
        this.versionProvider = new TaskRunner(contextModule);
        this.accountProvider = ProviderHelper.cache(new Binding("AppContext.accountProvider", contextModule));
        this.bindingProvider = ProviderHelper.cache(new Binding("AppContext.bindingProvider", contextModule));
        this.cacheProvider = ProviderHelper.cache(new Binding("AppContext.cacheProvider", contextModule));
        this.clockModule = ProviderHelper.cache(new Binding("AppContext.clockModule", contextModule));
        this.configFactory = ProviderHelper.cache(new Binding("AppContext.configFactory", contextModule));
        this.executorModule = ProviderHelper.cache(new Binding("AppContext.executorModule", contextModule));
        this.extraProvider = ProviderHelper.cache(new Binding("AppContext.extraProvider", contextModule));
        this.fileProvider = ProviderHelper.cache(new Binding("AppContext.fileProvider", contextModule));
        this.gestureProvider = ProviderHelper.cache(new Binding("AppContext.gestureProvider", contextModule));
        this.jobProvider = ProviderHelper.cache(new Binding("AppContext.jobProvider", contextModule));
        this.keyProvider = ProviderHelper.cache(new Binding("AppContext.keyProvider", contextModule));
        this.layoutProvider = ProviderHelper.cache(new Binding("AppContext.layoutProvider", contextModule));
        this.loggerProvider = ProviderHelper.cache(new Binding("AppContext.loggerProvider", contextModule));
        this.networkProvider = ProviderHelper.cache(new Binding("AppContext.networkProvider", contextModule));
        this.permissionProvider = ProviderHelper.cache(new Binding("AppContext.permissionProvider", contextModule));
        this.queueProvider = ProviderHelper.cache(new Binding("AppContext.queueProvider", contextModule));
        this.resourceProvider = ProviderHelper.cache(new Binding("AppContext.resourceProvider", contextModule));
        this.sessionProvider = ProviderHelper.cache(new Binding("AppContext.sessionProvider", contextModule));
        this.settingsProvider = ProviderHelper.cache(new Binding("AppContext.settingsProvider", contextModule));
        this.storageModule = ProviderHelper.cache(new Binding("AppContext.storageModule", contextModule));
        this.trackerProvider = ProviderHelper.cache(new Binding("AppContext.trackerProvider", contextModule));
        this.uiProvider = ProviderHelper.cache(new Binding("AppContext.uiProvider", contextModule));
        this.updateProvider = ProviderHelper.cache(new Binding("AppContext.updateProvider", contextModule));
        this.viewProvider = ProviderHelper.cache(new Binding("AppContext.viewProvider", contextModule));
        this.zoneProvider = ProviderHelper.cache(new Binding("AppContext.zoneProvider", contextModule));
    }

    public Context getContext() {
        return (Context) Checks.requireProvided(contextModule.context);
    }

    @Override
    public Object get() {
        return getContext();
    }
}

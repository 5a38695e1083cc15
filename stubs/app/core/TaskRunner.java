// Stand-in for the ads SDK: provides the SDK's version.
package app.core;

public final class TaskRunner extends Provider {
    public final ContextModule module;

    public TaskRunner(ContextModule module) {
        this.module = module;
    }

    public SdkVersionInfo getVersionInfo() {
        return (SdkVersionInfo) Checks.requireProvided(module.versionInfo);
    }

    @Override
    public Object get() {
        return getVersionInfo();
    }
}

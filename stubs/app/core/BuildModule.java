// Stand-in for the ads SDK: the module of the app's build.
package app.core;

public final class BuildModule {
    public final BuildInfo buildInfo;

    public BuildModule(BuildInfo buildInfo) {
        this.buildInfo = buildInfo;
    }
}

// Stand-in for the ads SDK: the host of the ads component, with its options.
package app.core;

public class AppHost {
    public final HostOptions hostOptions;

    public AppHost(HostOptions hostOptions) {
        this.hostOptions = hostOptions;
    }
}

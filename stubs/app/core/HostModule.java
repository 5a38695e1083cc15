// Stand-in for the ads SDK: a module of the ad host.
package app.core;

public class HostModule {
}

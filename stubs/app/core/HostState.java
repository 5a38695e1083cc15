// Stand-in for the ads SDK: the state of an ad host.
package app.core;

public class HostState {
}

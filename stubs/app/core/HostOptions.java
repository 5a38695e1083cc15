// Stand-in for the ads SDK: the options of the ads host.
package app.core;

public class HostOptions {
}

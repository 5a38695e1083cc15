// Stand-in for the ads SDK: the app's build information.
package app.core;

public class BuildInfo {
}

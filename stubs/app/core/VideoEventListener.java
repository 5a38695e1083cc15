// Stand-in for the ads SDK: the listener slot for an ad's video events.
package app.core;

public interface VideoEventListener {
}

// Stand-in for the ads SDK: the listener slot for an ad being loaded.
package app.core;

public interface AdLoadListener {
}

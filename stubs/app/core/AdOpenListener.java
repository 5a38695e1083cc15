// Stand-in for the ads SDK: the listener slot for an ad being opened.
package app.core;

public interface AdOpenListener {
}

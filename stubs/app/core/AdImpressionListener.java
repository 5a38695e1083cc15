// Stand-in for the ads SDK: told when an ad's video starts and completes.
package app.core;

public interface AdImpressionListener {
    void notifyStarted();

    void notifyCompleted();
}

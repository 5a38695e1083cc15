// Stand-in for the ads SDK: told when an ad is clicked.
package app.core;

public interface AdClickListener {
    void notifyClicked();
}

// Stand-in for the ads SDK: presents an ad.
package app.core;

public interface AdPresenter {
}

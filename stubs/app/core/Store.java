// Stand-in for the ads SDK: the ad store.
package app.core;

public class Store {
}

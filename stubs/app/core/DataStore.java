// Stand-in for the ads SDK: the ad data store of a coordinator.
package app.core;

public final class DataStore {
}

// Stand-in for the ads SDK: the client application's dispatcher, with its ad store.
package app.core;

public class Dispatcher {
    public final Store store;

    public Dispatcher(Store store) {
        this.store = store;
    }
}

// Replacement for a media library: a load that runs on a loader's thread.
package app.core;

import java.util.concurrent.FutureTask;

public final class LoadTask extends FutureTask<Object> {
    public LoadTask(Runnable load) {
        super(load, null);
    }
}

// Stand-in for the ads SDK: the state of the ads runtime.
package app.core;

import java.util.concurrent.Executor;

public interface RuntimeState extends Executor {
}

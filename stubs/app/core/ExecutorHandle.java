// Stand-in for the ads SDK: runs the ads runtime's tasks.
package app.core;

import java.util.concurrent.Executor;

public interface ExecutorHandle extends Executor {
}

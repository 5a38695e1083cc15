// Stand-in for the ads SDK: the owner of a level-by-level job. Each level is recorded and the
// level below is posted through its executor until level 0.
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class TaskOwner {
    public final Executor executor;
    public final List<int[]> processed = new CopyOnWriteArrayList<>();

    public TaskOwner(Executor executor) {
        this.executor = executor;
    }

    public void process(int depth, int index) {
        processed.add(new int[] {depth, index});
        if (depth > 0) {
            new DepthTask(this, depth, index, 0).run();
        }
    }
}

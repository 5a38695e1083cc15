/*
 * Runs one step of the owner's work in two hops: a mode-0 task reposts a mode-1 copy to
 * owner.executor, and any other mode processes one level shallower.
 */
package app.core;

public final class DepthTask implements Runnable {
    public final int mode;
    public final TaskOwner owner;
    public final int depth;
    public final int index;

    public DepthTask(TaskOwner owner, int depth, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.depth = depth;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Hands the work over to the owner's executor.
                owner.executor.execute(new DepthTask(owner, depth, index, 1));
                return;
            default:
                // For depth 3 and index 7, this calls owner.process(2, 7).
                owner.process(depth - 1, index);
                return;
        }
    }
}

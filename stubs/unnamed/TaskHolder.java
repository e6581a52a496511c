// Stand-in for a holder of one pending task: execute runs it once and clears it.
package unnamed;

public final class TaskHolder {
    public Runnable task;

    public void execute() {
        Runnable pending = task;
        task = null;
        if (pending != null) pending.run();
    }
}

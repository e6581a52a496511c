/*
 * Base for a runnable due at a nanosecond time and kept in a TaskHeap ordered by that time. The
 * _heap field links the task to its heap until dispose replaces it with a shared disposed marker;
 * after that, setHeap refuses and tryScheduleTo returns 2. Both dispose and tryScheduleTo lock the
 * task before its heap, so the two always take the locks in the same order.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public abstract class DelayedTask implements Runnable, Comparable, DisposableHandle {
    /**
     * Holds the owning heap, the disposed marker or null; volatile because setHeap reads it
     * without holding the task's lock.
     */
    private volatile Object _heap;
    public long nanoTime;
    /**
     * Position in the heap's array; starts at -1 and is what dispose passes to removeAt.
     */
    public int index;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
        this.index = -1;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object heap = this._heap;
            DisposedMarker disposed = ModifierBuilders.DISPOSED_TASK;
            if (heap != disposed) {
                HeapNode taskHeap;
                if (heap instanceof TaskHeap) {
                    taskHeap = (TaskHeap) heap;
                } else {
                    taskHeap = null;
                }

                if (taskHeap != null) {
                    synchronized (taskHeap) {
                        Object current = this._heap;
                        // Re-reads the field under the heap lock and removes the task only if it
                        // still holds a heap node.
                        if ((current instanceof HeapNode ? (HeapNode) current : null) != null) {
                            taskHeap.removeAt(this.index);
                        }
                    }
                }

                this._heap = disposed;
                return;
            }
        }
    }

    // Returns 0 when scheduled, 1 when the loop has already completed, 2 when this task was disposed.
    public final int tryScheduleTo(long timeNanos, TaskHeap heap, LoopState loop) {
        synchronized (this) {
            if (this._heap != ModifierBuilders.DISPOSED_TASK) {
                synchronized (heap) {
                    DelayedTask[] tasks = heap.tasks;
                    DelayedTask firstTask;
                    if (tasks != null) {
                        firstTask = tasks[0];
                    } else {
                        firstTask = null;
                    }

                    int completedField = LoopState.IS_COMPLETED_FIELD;
                    // A nonzero volatile read of the loop's completion flag means the loop is
                    // finished, so the task is not added and 1 is returned.
                    if ((UnsafeAccess.UNSAFE.getIntVolatile(loop, LoopState.IS_COMPLETED_OFFSET) != 0 ? 1 : 0) == 0) {
                        if (firstTask == null) {
                            heap.timeNow = timeNanos;
                        } else {
                            long minNano = firstTask.nanoTime;
                            // The candidate time is clamped to the earliest queued time, and
                            // timeNow only moves forward. For example, with the first task at 100,
                            // timeNanos 150 and timeNow 80, timeNanos becomes 100 and timeNow
                            // becomes 100.
                            if (minNano - timeNanos < 0L) {
                                timeNanos = minNano;
                            }

                            long nowNano = heap.timeNow;
                            if (timeNanos - nowNano > 0L) {
                                heap.timeNow = timeNanos;
                            } else {
                                timeNanos = nowNano;
                            }
                        }

                        // A task is never scheduled before the heap's current time.
                        if (this.nanoTime - timeNanos < 0L) {
                            this.nanoTime = timeNanos;
                        }

                        heap.addTask(this);
                        return 0;
                    }
                    return 1;
                }
            }
        }
        return 2;
    }

    @Override
    public final int compareTo(Object other) {
        DelayedTask p = (DelayedTask) other;
        // Times are compared by their difference rather than directly, so ordering stays correct
        // across long wraparound as long as the two times are within half the range.
        long substract = this.nanoTime - p.nanoTime;
        return substract > 0L ? 1 : substract < 0L ? -1 : 0;
    }

    public final void setHeap(TaskHeap heap) {
        if (this._heap != ModifierBuilders.DISPOSED_TASK) {
            this._heap = heap;
        } else {
            // A disposed task can't be given a heap again.
            Checks.requireArgument("Failed requirement.");
        }

    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}

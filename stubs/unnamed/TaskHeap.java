// Stand-in for kotlinx.coroutines' delayed-task heap: tasks ordered by time (the earliest first) and the
// heap's current time.
package unnamed;

import java.util.Arrays;

public class TaskHeap implements HeapNode {
    public DelayedTask[] tasks;
    public long timeNow;
    private int size;

    public synchronized void addTask(DelayedTask task) {
        if (tasks == null) tasks = new DelayedTask[4];
        else if (size == tasks.length) tasks = Arrays.copyOf(tasks, size * 2);
        // Keeps tasks fully sorted, with equal ones in arrival order, where kotlinx.coroutines'
        // ThreadSafeHeap keeps only binary-heap order.
        int at = size;
        while (at > 0 && tasks[at - 1].compareTo(task) > 0) at--;
        System.arraycopy(tasks, at, tasks, at + 1, size - at);
        tasks[at] = task;
        size++;
        task.setHeap(this);
        reindex(at);
    }

    @Override
    public synchronized void removeAt(int index) {
        DelayedTask task = tasks[index];
        System.arraycopy(tasks, index + 1, tasks, index, size - index - 1);
        tasks[--size] = null;
        task.index = -1;
        reindex(index);
    }

    private void reindex(int from) {
        for (int i = from; i < size; i++) tasks[i].index = i;
    }
}

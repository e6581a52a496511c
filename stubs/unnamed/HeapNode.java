// Stand-in for kotlinx.coroutines' thread-safe heap as its tasks see it: a task is removed by its index.
package unnamed;

public interface HeapNode {
    void removeAt(int index);
}

// Stand-in for Kotlin's kotlin.ranges.IntProgression: the ints from first to last (inclusive) by step.
package unnamed;

import java.util.Iterator;

public final class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        if (step == 0) throw new IllegalArgumentException("step is 0");
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntIterator(first, last, step);
    }
}

// Stand-in for Kotlin's IntProgressionIterator: walks an int progression; hasNext is a field its callers read.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntIterator implements Iterator<Integer> {
    /**
     * A public, writable field in this stub, unlike Kotlin's private one; setting it false makes
     * next() throw.
     */
    public boolean hasNext;
    private final int step;
    private final int last;
    private int next;

    public IntIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        if (!hasNext) throw new NoSuchElementException();
        int value = next;
        long following = (long) value + step;
        if (step > 0 ? following > last : following < last) {
            hasNext = false;
        } else {
            next = (int) following;
        }
        return value;
    }
}

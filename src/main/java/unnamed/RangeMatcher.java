/*
 * Sequence matcher that records the span covering a fixed position.
 */
package unnamed;

public final class RangeMatcher implements SequenceMatcher {
    public int min = -1;
    public int max = -1;
    public final int range;

    public RangeMatcher(int range) {
        this.range = range;
    }

    @Override
    public final Object result() {
        return this;
    }

    @Override
    public final boolean matches(CharSequence charSequence, int start, int min, MatchContext from) {
        int range = this.range;
        // With range 5, start 3 and end 8, this stores min 3 and max 8 and returns false;
        // otherwise the result is whether end is at most range.
        if (start <= range && range < min) {
            this.min = start;
            this.max = min;
            return false;
        }
        return min <= range;
    }
}

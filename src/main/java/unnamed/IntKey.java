/*
 * Wraps an int whose value alone decides equals and hashCode, so two IntKey objects with the same
 * value act as one map key.
 */
package unnamed;

public final class IntKey {
    public final int value;

    public IntKey(int i) {
        this.value = i;
    }

    public final boolean equals(Object other) {
        if (other instanceof IntKey) {
            return this.value == ((IntKey) other).value;
        }
        return false;
    }

    public final int hashCode() {
        return this.value;
    }
}

package unnamed;

/**
 * One entry of the signed list: the verdict kind (1 to 7) and its detail (a count, 0 or more).
 */
public final class Hint {
    public final int kind;
    public final int detail;

    public Hint(int kind, int detail) {
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Hint && ((Hint) other).kind == kind && ((Hint) other).detail == detail;
    }

    @Override
    public int hashCode() {
        return kind * 31 + detail;
    }

    @Override
    public String toString() {
        return "Hint(kind=" + kind + ", detail=" + detail + ")";
    }
}

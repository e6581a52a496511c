package unnamed;

/**
 * A failed server request, with its user-ready message. proofBits is the proof-of-work difficulty
 * the server asked for (0 when it asked for none); warned is the server's warning, if it gave one.
 */
public final class ReportException extends Exception {
    public final int proofBits;
    public final WarnedInfo warned;

    public ReportException(String message, int proofBits, WarnedInfo warned) {
        super(message);
        this.proofBits = proofBits;
        this.warned = warned;
    }

    /** defaults: bit 2 of mask leaves proofBits 0, bit 4 leaves warned null. */
    public ReportException(String message, int proofBits, WarnedInfo warned, int mask) {
        this(message, (mask & 2) != 0 ? 0 : proofBits, (mask & 4) != 0 ? null : warned);
    }
}

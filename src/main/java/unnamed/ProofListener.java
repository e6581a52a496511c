package unnamed;

/**
 * Told the proof-of-work nonce as soon as one is found, so it can be kept for a later report.
 */
public interface ProofListener {
    void onProofFound(String nonce);
}

// Stand-in for R8-merged singleton classes told apart by a kind byte; ReportMessages only creates them.
package unnamed;

public final class KindedSingleton {
    public final byte kind;

    public KindedSingleton(byte kind) {
        this.kind = kind;
    }
}

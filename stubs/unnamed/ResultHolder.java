// Stand-in for Kotlin's Ref.LongRef under the name its caller uses: a long a lambda writes into.
package unnamed;

public final class ResultHolder {
    public long value;
}

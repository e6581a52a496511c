// Stand-in for a Compose node's flag set: applied, cleared and set.
package unnamed;

public final class FlagState {
    public boolean isApplied;
    public boolean isCleared;
    public boolean isSet;
}

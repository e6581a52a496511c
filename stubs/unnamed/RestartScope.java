// Stand-in for Compose's RecomposeScope: block is the call that composes the group again.
package unnamed;

public final class RestartScope {
    public TwoArgFunction block;
}

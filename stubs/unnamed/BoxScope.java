// Stand-in for Compose's AnimatedContent scope (a BoxScope): transition is the one its content animates with.
package unnamed;

public final class BoxScope {
    public Object transition;
}

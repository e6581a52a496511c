// Stand-in for Compose's AnimatedContent scope (a BoxScope): c is the transition its content animates with.
package unnamed;

public final class BoxScope {
    public Object c;
}

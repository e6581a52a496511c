// Stand-in for Compose's AnimatedContent scope (a BoxScope): c is the transition its content animates with.
package unnamed;

public final class BoxScope {
    public final Object c;

    public BoxScope(Object transition) {
        this.c = transition;
    }
}

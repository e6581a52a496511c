// Stand-in for a Compose spec object built from its factory composition local.
package unnamed;

public final class Spec {
    public final Object factory;

    public Spec(Object factory) {
        this.factory = factory;
    }
}

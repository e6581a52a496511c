// Stand-in for Compose's Composer.Companion: holds the empty-slot marker.
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker empty = new EmptyMarker();
}

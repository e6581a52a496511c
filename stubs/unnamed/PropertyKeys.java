// Stand-in for Compose's SemanticsProperties keys set by semantics blocks: a marker and a flag.
package unnamed;

public final class PropertyKeys {
    public static final PropertyKey markerKey = new PropertyKey("Marker");
    public static final PropertyKey flagKey = new PropertyKey("Flag");
}

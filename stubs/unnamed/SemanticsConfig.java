// Stand-in for Compose's SemanticsConfiguration of a layout node (autofill and traversal read it).
package unnamed;

public final class SemanticsConfig extends PropertyBag {
}

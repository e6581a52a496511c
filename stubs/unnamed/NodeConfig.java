// Stand-in for Compose's SemanticsConfiguration as handed to a semantics node element.
package unnamed;

public final class NodeConfig extends PropertyBag {
}

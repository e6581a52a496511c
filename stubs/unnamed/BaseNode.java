// Stand-in for a Compose node base class that its subclasses extend with their own state.
package unnamed;

public class BaseNode {
}

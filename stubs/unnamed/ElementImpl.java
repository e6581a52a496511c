// Stand-in for a concrete coroutine context element.
package unnamed;

public class ElementImpl implements Element {
}

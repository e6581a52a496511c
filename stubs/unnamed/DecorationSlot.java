// Stand-in for the empty decoration slot DecorationBox hands FieldLayout: it holds nothing.
package unnamed;

public final class DecorationSlot {
}

/*
 * Callback that takes two modifier nodes, a first and a second.
 */
package unnamed;

public interface PairConsumer {
    void accept(ModifierNode first, ModifierNode second);
}

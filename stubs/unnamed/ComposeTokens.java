// Stand-in for Compose's ComposeUiNode: DEFAULT is its companion, holding the node setters.
package unnamed;

public interface ComposeTokens {
    UiStatics DEFAULT = new UiStatics();
}

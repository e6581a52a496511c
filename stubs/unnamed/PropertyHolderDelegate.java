// Stand-in for a Compose property delegate wrapper that its callers only type-check.
package unnamed;

public final class PropertyHolderDelegate {
}

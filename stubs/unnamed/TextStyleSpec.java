// Stand-in for Compose's TextStyle as passed to a text composable.
package unnamed;

public final class TextStyleSpec {
    public final TextStyle style;

    public TextStyleSpec(TextStyle style) {
        this.style = style;
    }
}

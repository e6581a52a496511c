// The app's extra colours (packed as ColorValue packs them): muted text for notes.
package unnamed;

public final class ColorPalette {
    public final long mutedText;

    public ColorPalette(long mutedText) {
        this.mutedText = mutedText;
    }
}

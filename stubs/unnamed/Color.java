// Stand-in for Compose's TextStyle as the home and result screens pass it: font size (sp) and weight.
package unnamed;

public class Color {
    public final float fontSize;
    public final boolean bold;

    public Color(float fontSize, boolean bold) {
        this.fontSize = fontSize;
        this.bold = bold;
    }
}

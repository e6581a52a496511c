// Stand-in for Compose's VisualTransformation; DecorationBox shows the text unchanged, so no member is called.
package unnamed;

public interface VisualTransform {
}

// Stand-in for Compose's Shape: the outline of a shape of the given size, as a path.
package unnamed;

import android.graphics.Path;

public interface OutlineShape {
    Path outline(float width, float height);
}

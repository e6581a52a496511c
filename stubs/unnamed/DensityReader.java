// Stand-in for androidx.window's density compat helper: the display density of a context.
package unnamed;

import android.content.Context;

public interface DensityReader {
    float densityOf(Context context);
}

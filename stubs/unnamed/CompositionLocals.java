// Stand-in for constants merged under one name: the window-bounds calculators for API 28, 29 and older, kotlinx's
// Job context key, and the factory a shared spec is built from.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class CompositionLocals {
    public static final WindowBoundsCalculator BOUNDS_LEGACY = ReportMessages.LegacyBounds;
    public static final WindowBoundsCalculator BOUNDS_API28 = ReportMessages.Api28Bounds;
    public static final WindowBoundsCalculator BOUNDS_API29 = ReportMessages.Api29Bounds;
    public static final CoroutineContext.Key JOB_KEY = Job.Key;
    public static final CompositionLocals SPEC_FACTORY = new CompositionLocals();

    private CompositionLocals() {
    }
}

/*
 * Holds the settings screen's fixed texts as composable pieces made once when the class loads,
 * plus a helper that builds a padding modifier with some sides left at zero.
 */
package unnamed;

import com.sysadmindoc.secondlook.R;

/**
 * The settings screen's fixed button labels and field labels, and its padding helper.
 */
public final class SettingsLambdas {
    /**
     * Each label wraps either a HomeScreenContent chosen by its byte code or a LinkLabelLambda for
     * a string resource.
     */
    public static final ComposableContent serverSaveText = new ComposableContent(0, new HomeScreenContent((byte) 19));
    public static final ComposableContent listSaveText = new ComposableContent(0, new HomeScreenContent((byte) 20));
    public static final ComposableContent nameSaveText = new ComposableContent(0, new HomeScreenContent((byte) 2));
    public static final ComposableContent linkButtonText = new ComposableContent(0, new HomeScreenContent((byte) 4));
    public static final ComposableContent supportButtonText = new ComposableContent(0, new HomeScreenContent((byte) 10));
    public static final ComposableContent feedbackButtonText = new ComposableContent(0, new HomeScreenContent((byte) 6));
    public static final ComposableContent listFieldLabel = new ComposableContent(0, new LinkLabelLambda(R.string.settings_list_address));
    public static final ComposableContent nameFieldLabel = new ComposableContent(0, new LinkLabelLambda(R.string.settings_name_title));

    private SettingsLambdas() {
    }

    /** padding(start, top, end); defaults bits 1, 2, 4 and 8 leave start, top, end and bottom at 0. */
    public static ModifierChain padding(Modifier modifier, float start, float top, float end, int defaults) {
        // Bits 1, 2 and 4 each zero start, top or end; bottom is passed as 0 in every case. For
        // example defaults 2 with start 16 and end 8 gives padding 16, 0, 8, 0.
        return ModifierChain.of(modifier).then(new ModifierChain.Padding((defaults & 1) != 0 ? 0.0F : start,
                (defaults & 2) != 0 ? 0.0F : top, (defaults & 4) != 0 ? 0.0F : end, 0.0F));
    }
}

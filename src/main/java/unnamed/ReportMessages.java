/*
 * Bundles several unrelated roles behind one final class whose instances differ only by a byte
 * kind: English user-facing messages about reports, lists and servers, two composable text-field
 * helpers, a window-bounds calculator, and fixed density, layout-direction and unspecified-size
 * answers. Shared static instances are built once during class initialization, each tagged with
 * its own kind. Only computeBounds and toString read that tag, so every other instance method
 * gives the same result on every instance. textFieldColors keeps a FieldColors cache on the
 * current color scheme and rebuilds it when it is missing or when the local selection colors
 * differ. IndicatorContainer and DecorationBox share one restartable-group order: compute change
 * flags, resolve defaults, run or skip the body, then register a restart block that captures the
 * resolved arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Implements many small interfaces at once. The kind byte picks the behaviour only for
 * computeBounds (1 legacy display size, 2 configuration app bounds, anything else configuration
 * bounds) and for toString (27 prints a name).
 */
public final class ReportMessages implements WindowBoundsCalculator, DensityOwner, DirectionOwner, UnspecifiedSizeSource,
        MutationPolicy, Localizer, DensityReader, CompositeBehavior {
    /**
     * Nine two-axis biases. The first argument steps across the row as start, center, end (-1, 0,
     * 1), and the second steps down as top, center, bottom (-1, 0, 1), so BottomEnd is (1, 1).
     */
    public static final AlignmentBias TopStart = new AlignmentBias(-1.0F, -1.0F);
    public static final AlignmentBias TopCenter = new AlignmentBias(0.0F, -1.0F);
    public static final AlignmentBias TopEnd = new AlignmentBias(1.0F, -1.0F);
    public static final AlignmentBias CenterStart = new AlignmentBias(-1.0F, 0.0F);
    public static final AlignmentBias Center = new AlignmentBias(0.0F, 0.0F);
    public static final AlignmentBias CenterEnd = new AlignmentBias(1.0F, 0.0F);
    public static final AlignmentBias BottomStart = new AlignmentBias(-1.0F, 1.0F);
    public static final AlignmentBias BottomCenter = new AlignmentBias(0.0F, 1.0F);
    public static final AlignmentBias BottomEnd = new AlignmentBias(1.0F, 1.0F);
    /**
     * Single-axis biases on the same -1 to 1 scale, where -1 is the start and 0 the center.
     */
    public static final AxisBias AxisStart = new AxisBias(-1.0F);
    public static final AxisBias AxisCenter = new AxisBias(0.0F);
    public static final VerticalAlignment CrossAxisStart = new VerticalAlignment(-1.0F);
    /**
     * The three bounds calculators get kinds 1, 2 and 3 in the static block. Kind 3 matches no
     * case label in computeBounds, so it takes the default branch, which also serves DEFAULT (kind
     * 0) and every other kind.
     */
    public static final ReportMessages LegacyBounds;
    public static final ReportMessages Api28Bounds;
    public static final ReportMessages Api29Bounds;
    public static final KindedHandler BaseLine_DatePredeterminedPregnancyBGLine;
    public static final ReportMessages BaseLineBaseLine_Trimester;
    public static final KindedHandler defaultZoom;
    public static final KindedHandler ShowBuyPDRW;
    public static final KindedHandler stoneRestPeriod;
    public static final KindedHandler healthSharing;
    public static final KindedHandler MutuallyBias;
    /**
     * Instances of another type, told apart by the indices 0, 1 and 2 given in the static block.
     */
    public static final IndexedInstance InMilliseconds;
    public static final IndexedInstance VolatileMonadReader;
    public static final IndexedInstance ScaleHelper;
    public static final ReportMessages UpdateCallback;
    public static final ReportMessages effect;
    public static final ReportMessages PlatformCommand;
    public static final ReportMessages getApplicationOverlayCommand;
    public static final ReportMessages getExportCommand;
    public static final ReportMessages bgWidth;
    /**
     * getLayoutDirection returns this, so every instance reports left-to-right, whatever its kind.
     */
    public static final LayoutDirection LtrDirection;
    /**
     * density() returns this, with both of its factors set to 1.0 on every instance.
     */
    public static final FixedDensity UnitDensity;
    public static final ReportMessages handleMessage;
    public static final ReportMessages featureHandlerFactory;
    public static final ReportMessages itemBodyLayoutRes;
    public static final ReportMessages touchLineHandler;
    /**
     * All four sides are NaN, so none of them compares equal to any number, including another NaN.
     */
    public static final FourSides UnspecifiedSides;
    public static final ReportMessages GLine_m_getCorner;
    public static final ReportMessages X_registerTouchEvent;
    public static final ReportMessages fbxActionMenuPresenter;
    public static final ReportMessages GLine_initClickListeners;
    public static final ReportMessages reference;
    public static final ReportMessages endGtrnDetectionText;
    public static final ReportMessages GLine_md5;
    public static final ReportMessages baseContext;
    public static final ReportMessages deAnimationCount;
    /**
     * Kind 27. It is the only kind for which toString returns a name instead of the Object
     * default.
     */
    public static final ReportMessages NeverEqualPolicy;
    public static final ReportMessages memberFragment;
    public static final ReportMessages limitPreference;
    /**
     * Field initializers and the static block run in textual order, so DEFAULT (kind 0) is created
     * before the static block assigns the other constants.
     */
    public static final ReportMessages DEFAULT = new ReportMessages((byte) 0);
    /**
     * Read only by computeBounds and toString. Every other method ignores it, so instances with
     * different kinds behave alike outside those two methods.
     */
    public final byte kind;

    static {
        new VerticalAlignment(0.0F);
        new VerticalAlignment(1.0F);
        LegacyBounds = new ReportMessages((byte) 1);
        Api28Bounds = new ReportMessages((byte) 2);
        Api29Bounds = new ReportMessages((byte) 3);
        BaseLine_DatePredeterminedPregnancyBGLine = new KindedHandler((byte) 1);
        BaseLineBaseLine_Trimester = new ReportMessages((byte) 5);
        defaultZoom = new KindedHandler((byte) 8);
        ShowBuyPDRW = new KindedHandler((byte) 9);
        stoneRestPeriod = new KindedHandler((byte) 10);
        healthSharing = new KindedHandler((byte) 11);
        MutuallyBias = new KindedHandler((byte) 22);
        InMilliseconds = new IndexedInstance(0);
        VolatileMonadReader = new IndexedInstance(1);
        ScaleHelper = new IndexedInstance(2);
        UpdateCallback = new ReportMessages((byte) 7);
        effect = new ReportMessages((byte) 8);
        PlatformCommand = new ReportMessages((byte) 9);
        getApplicationOverlayCommand = new ReportMessages((byte) 10);
        getExportCommand = new ReportMessages((byte) 11);
        bgWidth = new ReportMessages((byte) 12);
        LtrDirection = LayoutDirection.Ltr;
        UnitDensity = new FixedDensity(1.0F, 1.0F);
        handleMessage = new ReportMessages((byte) 13);
        featureHandlerFactory = new ReportMessages((byte) 14);
        itemBodyLayoutRes = new ReportMessages((byte) 15);
        touchLineHandler = new ReportMessages((byte) 16);
        UnspecifiedSides = new FourSides(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        GLine_m_getCorner = new ReportMessages((byte) 18);
        X_registerTouchEvent = new ReportMessages((byte) 19);
        fbxActionMenuPresenter = new ReportMessages((byte) 20);
        GLine_initClickListeners = new ReportMessages((byte) 21);
        reference = new ReportMessages((byte) 22);
        endGtrnDetectionText = new ReportMessages((byte) 23);
        GLine_md5 = new ReportMessages((byte) 24);
        baseContext = new ReportMessages((byte) 25);
        deAnimationCount = new ReportMessages((byte) 26);
        NeverEqualPolicy = new ReportMessages((byte) 27);
        memberFragment = new ReportMessages((byte) 28);
        limitPreference = new ReportMessages((byte) 29);
    }

    /**
     * Accepts any byte without checking it. A kind with no matching case still works, because it
     * falls to the default branches.
     */
    public ReportMessages(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns the field colors cached on the current scheme, rebuilding them when the selection colors changed
     * or when none were cached yet.
     */
    public static FieldColors textFieldColors(Composer composer) {
        // The cache lives on the scheme object, so every caller that receives the same scheme
        // shares one FieldColors.
        ColorScheme statsState = (ColorScheme) composer.consume(AppStateKeys.KEY);
        FieldColors cache = statsState.textFieldColorsCache;
        // Each branch opens and closes a replace group, even when the group is empty, so the group
        // structure stays consistent between the cached and uncached paths.
        if (cache == null) {
            composer.startReplaceGroup(390452338);
            composer.end(false);
            cache = null;
        } else {
            // The cached entry stores the selection colors it was built with. These are compared
            // with the current local value to decide whether the entry is stale.
            SelectionColors selection = cache.selectionColors;
            composer.startReplaceGroup(390452339);
            SelectionColors current = (SelectionColors) composer.consume(SelectionColorsKey.LOCAL);
            // Rebuilds only when the selection colors differ. Every other color is copied from the
            // old entry unchanged, so only the selection slot can differ in the new entry.
            if (!Equality.areEqual(selection, current)) {
                long focusedText = cache.focusedTextColor;
                long unfocusedText = cache.unfocusedTextColor;
                long disabledText = cache.disabledTextColor;
                long errorText = cache.errorTextColor;
                long focusedContainer = cache.focusedContainerColor;
                long unfocusedContainer = cache.unfocusedContainerColor;
                long disabledContainer = cache.disabledContainerColor;
                long errorContainer = cache.errorContainerColor;
                long cursor = cache.cursorColor;
                long errorCursor = cache.errorCursorColor;
                long focusedIndicator = cache.focusedIndicatorColor;
                long unfocusedIndicator = cache.unfocusedIndicatorColor;
                long disabledIndicator = cache.disabledIndicatorColor;
                long errorIndicator = cache.errorIndicatorColor;
                long focusedLeadingIcon = cache.focusedLeadingIconColor;
                long unfocusedLeadingIcon = cache.unfocusedLeadingIconColor;
                long disabledLeadingIcon = cache.disabledLeadingIconColor;
                long errorLeadingIcon = cache.errorLeadingIconColor;
                long focusedTrailingIcon = cache.focusedTrailingIconColor;
                long unfocusedTrailingIcon = cache.unfocusedTrailingIconColor;
                long disabledTrailingIcon = cache.disabledTrailingIconColor;
                long errorTrailingIcon = cache.errorTrailingIconColor;
                long focusedLabel = cache.focusedLabelColor;
                long unfocusedLabel = cache.unfocusedLabelColor;
                long disabledLabel = cache.disabledLabelColor;
                long errorLabel = cache.errorLabelColor;
                long focusedPlaceholder = cache.focusedPlaceholderColor;
                long unfocusedPlaceholder = cache.unfocusedPlaceholderColor;
                long disabledPlaceholder = cache.disabledPlaceholderColor;
                long errorPlaceholder = cache.errorPlaceholderColor;
                long focusedSupportingText = cache.focusedSupportingTextColor;
                long unfocusedSupportingText = cache.unfocusedSupportingTextColor;
                long disabledSupportingText = cache.disabledSupportingTextColor;
                long errorSupportingText = cache.errorSupportingTextColor;
                long focusedPrefix = cache.focusedPrefixColor;
                long unfocusedPrefix = cache.unfocusedPrefixColor;
                long disabledPrefix = cache.disabledPrefixColor;
                long errorPrefix = cache.errorPrefixColor;
                long focusedSuffix = cache.focusedSuffixColor;
                long unfocusedSuffix = cache.unfocusedSuffixColor;
                long disabledSuffix = cache.disabledSuffixColor;
                long errorSuffix = cache.errorSuffixColor;
                // A null local value keeps the old selection colors, so the rebuilt entry then has
                // the same selection colors as before.
                SelectionColors newSelection = current == null ? selection : current;
                // Writes the rebuilt entry back to the scheme, so the next call with the same
                // selection colors takes the plain cache-hit path.
                cache = statsState.textFieldColorsCache = new FieldColors(focusedText, unfocusedText, disabledText,
                        errorText, focusedContainer, unfocusedContainer, disabledContainer, errorContainer, cursor,
                        errorCursor, newSelection, focusedIndicator, unfocusedIndicator, disabledIndicator,
                        errorIndicator, focusedLeadingIcon, unfocusedLeadingIcon, disabledLeadingIcon,
                        errorLeadingIcon, focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon,
                        errorTrailingIcon, focusedLabel, unfocusedLabel, disabledLabel, errorLabel,
                        focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder,
                        focusedSupportingText, unfocusedSupportingText, disabledSupportingText, errorSupportingText,
                        focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix,
                        disabledSuffix, errorSuffix);
            }
            composer.end(false);
        }
        // Reached on a first call, or when the scheme held no cache; the rebuild path above always
        // leaves cache non-null.
        if (cache == null) {
            composer.startReplaceGroup(-1788321191);
            ColorRole disabledTextRole;
            long transparent;
            ColorRole placeholderRole;
            ColorRole prefixRole;
            ColorRole suffixRole;
            FieldColors colors;
            // Disabled text, icons, labels, supporting text, prefix and suffix use their role
            // color with alpha 0.38, and the disabled indicator uses 0.12. All four container
            // colors are transparent. Focused, unfocused and error placeholders share one role,
            // and the disabled placeholder is the disabled text role at 0.38. Prefix and suffix
            // each use a single role for all four states.
            colors = new FieldColors(AppStateKeys.colorFor(statsState, FieldColorRoles.FOCUSED_TEXT),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.UNFOCUSED_TEXT),
                    ColorValue.withAlpha(0.38F,
                            AppStateKeys.colorFor(statsState, disabledTextRole = FieldColorRoles.DISABLED_TEXT)),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.ERROR_TEXT),
                    transparent = ColorValue.TRANSPARENT, transparent, transparent, transparent,
                    AppStateKeys.colorFor(statsState, FieldColorRoles.CURSOR),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.ERROR_CURSOR),
                    (SelectionColors) composer.consume(SelectionColorsKey.LOCAL),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.FOCUSED_INDICATOR),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.UNFOCUSED_INDICATOR),
                    ColorValue.withAlpha(0.12F, AppStateKeys.colorFor(statsState, FieldColorRoles.DISABLED_INDICATOR)),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.ERROR_INDICATOR),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.FOCUSED_LEADING_ICON),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.UNFOCUSED_LEADING_ICON),
                    ColorValue.withAlpha(0.38F,
                            AppStateKeys.colorFor(statsState, FieldColorRoles.DISABLED_LEADING_ICON)),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.ERROR_LEADING_ICON),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.FOCUSED_TRAILING_ICON),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.UNFOCUSED_TRAILING_ICON),
                    ColorValue.withAlpha(0.38F,
                            AppStateKeys.colorFor(statsState, FieldColorRoles.DISABLED_TRAILING_ICON)),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.ERROR_TRAILING_ICON),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.FOCUSED_LABEL),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.UNFOCUSED_LABEL),
                    ColorValue.withAlpha(0.38F, AppStateKeys.colorFor(statsState, FieldColorRoles.DISABLED_LABEL)),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.ERROR_LABEL),
                    AppStateKeys.colorFor(statsState, placeholderRole = FieldColorRoles.PLACEHOLDER),
                    AppStateKeys.colorFor(statsState, placeholderRole),
                    ColorValue.withAlpha(0.38F, AppStateKeys.colorFor(statsState, disabledTextRole)),
                    AppStateKeys.colorFor(statsState, placeholderRole),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.FOCUSED_SUPPORTING_TEXT),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.UNFOCUSED_SUPPORTING_TEXT),
                    ColorValue.withAlpha(0.38F,
                            AppStateKeys.colorFor(statsState, FieldColorRoles.DISABLED_SUPPORTING_TEXT)),
                    AppStateKeys.colorFor(statsState, FieldColorRoles.ERROR_SUPPORTING_TEXT),
                    AppStateKeys.colorFor(statsState, prefixRole = FieldColorRoles.PREFIX),
                    AppStateKeys.colorFor(statsState, prefixRole),
                    ColorValue.withAlpha(0.38F, AppStateKeys.colorFor(statsState, prefixRole)),
                    AppStateKeys.colorFor(statsState, prefixRole),
                    AppStateKeys.colorFor(statsState, suffixRole = FieldColorRoles.SUFFIX),
                    AppStateKeys.colorFor(statsState, suffixRole),
                    ColorValue.withAlpha(0.38F, AppStateKeys.colorFor(statsState, suffixRole)),
                    AppStateKeys.colorFor(statsState, suffixRole));
            // Stores the new colors before returning, so later calls on the same scheme reuse them
            // instead of resolving every role again.
            statsState.textFieldColorsCache = colors;
            composer.end(false);
            return colors;
        }
        // Cache-hit path. The empty group keeps the group layout the same as on the build path.
        composer.startReplaceGroup(-1788515437);
        composer.end(false);
        return cache;
    }

    /**
     * Only VIDEO gives "video". Every other value, including null, gives "post", because the
     * comparison is a reference check that cannot throw.
     */
    public static String kindWord(MessageType messageType) {
        if (messageType == MessageType.VIDEO) {
            return "video";
        }
        return "post";
    }

    @Override
    public String noReportsYet() {
        return "No reports yet.";
    }

    @Override
    public String listAddressUnsupported() {
        return "This version of SecondLook can't check a list address yet. Clear it in Settings to use the server's list.";
    }

    @Override
    public String aiAccountNotice() {
        return "SecondLook checked the account that posted this and marked its posts as AI-made.";
    }

    @Override
    public String notifyAfterLabel() {
        return "Warn after";
    }

    @Override
    public String invalidListAddress() {
        return "That list address doesn't look right. You can fix it in Settings.";
    }

    @Override
    public String reviewedAccountNotice(MessageType messageType) {
        return TextJoin.join3("SecondLook checked the account that posted this ", kindWord(messageType),
                " and marked its posts as AI-made.");
    }

    /**
     * The reporter clause is added only when reporters is above zero, so zero or a negative count
     * gives just the first sentence. Exactly 1 uses the singular "1 person".
     */
    @Override
    public String reviewedAndReportedSummary(int reporters, MessageType messageType) {
        return "SecondLook checked this " + kindWord(messageType) + " and marked it as AI-made."
                + (reporters > 0
                        ? TextJoin.join3(" ", reporters == 1 ? "1 person" : reporters + " people", " reported it.")
                        : "");
    }

    @Override
    public String invalidServerAddress() {
        return "That server address doesn't look right. You can fix it in Settings.";
    }

    @Override
    public String downloadListError(int status) {
        return TextJoin.joinAround(status, "The list couldn't be downloaded (error ", "). Try again in a bit.");
    }

    /**
     * Picks the wording by plain concatenation: 1 gives "in about 1 minute", 5 gives "in about 5
     * minutes", and 0 or a negative count gives "later". Any kind other than REPORT is worded as
     * name changes.
     */
    @Override
    public String rateLimitMessage(ReportKind reportOrName, int numMinutesRemaining) {
        String when = numMinutesRemaining > 0
                ? "in about " + numMinutesRemaining + " " + (numMinutesRemaining == 1 ? "minute" : "minutes")
                : "later";
        return TextJoin.join5("Too many ", reportOrName == ReportKind.REPORT ? "reports" : "name changes",
                " from this phone. Try again ", when, ".");
    }

    @Override
    public String serverAddressSchemeError() {
        return "The server address needs to start with http:// or https://. You can fix it in Settings.";
    }

    /**
     * A null errCode drops the parenthetical, so the message ends straight after "that report" or
     * "that name".
     */
    @Override
    public String serverRejectedMessage(ReportKind reportOrName, String errCode) {
        return "The server didn't accept " + (reportOrName == ReportKind.REPORT ? "that report" : "that name")
                + (errCode != null ? TextJoin.join3(" (", errCode, ")") : "") + ".";
    }

    @Override
    public String signatureDownloadError(int status) {
        return TextJoin.joinAround(status, "The list's signature couldn't be downloaded (error ",
                "). Try again in a bit.");
    }

    /**
     * Returns null when nothing was reported, so callers must handle a missing summary. A negative
     * reported count skips the first two branches and falls to the plural forms.
     */
    @Override
    public String reportCountSummary(int reported, int labeled) {
        if (reported == 0) {
            return null;
        }
        // With one report, only labeled == 1 counts as labeled. Any other labeled value, including
        // 0 or 2, gives the "isn't labeled yet" text.
        if (reported == 1) {
            return "You've reported 1. ".concat(labeled == 1 ? "It's labeled now." : "It isn't labeled yet.");
        }
        if (labeled == 0) {
            return TextJoin.joinAround(reported, "You've reported ", ". None are labeled yet.");
        }
        // Chooses singular or plural by labeled alone: 1 gives "is", and any other nonzero count
        // gives "are".
        String verb = labeled == 1 ? "is" : "are";
        return TextJoin.finish(TextJoin.begin("You've reported ", reported, ". ", labeled, " "), verb,
                " labeled now.");
    }

    /**
     * Draws a bordered container whose border color, border thickness and fill depend on enabled,
     * error and focus state. Pass bits in `defaults` to use the built-in modifier and thicknesses.
     */
    public void IndicatorContainer(boolean enabled, boolean isError, InteractionSource interactionSource,
            ModifierChain modifier, FieldColors colors, OutlineShape shape, float focusedThickness,
            float unfocusedThickness, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1035477640);
        // Each parameter owns a slot of flag bits. The value chosen for a slot records whether
        // composer.changed saw a new value, and OR-ing in `changed` keeps any bits the caller
        // already supplied.
        int dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changed(isError) ? 32 : 16)
                | (composer.changed(interactionSource) ? 256 : 128);
        // Bit 8 of defaults means the caller left modifier unset. Its slot is then marked without
        // asking the composer, and the empty modifier is substituted during default resolution.
        int modifierDefaulted = defaults & 8;
        ModifierChain actualModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int flags = dirty | (composer.changed(colors) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536);
        // The thickness slots are checked only when the caller supplied no bits for them. A
        // defaulted thickness is never compared, because its value is replaced below.
        if ((0x180000 & changed) == 0) {
            int bit;
            if ((defaults & 0x40) == 0 && composer.changed(focusedThickness)) {
                bit = 1048576;
            } else {
                bit = 524288;
            }
            flags |= bit;
        }
        if ((0xc00000 & changed) == 0) {
            int bit;
            if ((defaults & 0x80) == 0 && composer.changed(unfocusedThickness)) {
                bit = 8388608;
            } else {
                bit = 4194304;
            }
            flags |= bit;
        }
        // The body runs only when shouldExecute agrees. Its second argument is true when the
        // masked flags differ from a fixed pattern, and otherwise the group is skipped and the
        // previous output kept.
        if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            composer.startDefaults();
            // When the caller marks the defaults as already resolved and they are still valid, the
            // passed values are kept. Only the flag bits of defaulted thicknesses are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    flags &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    flags &= 0xfe3fffff;
                }
            } else {
                // Resolves defaults: the empty modifier, a focused thickness of 2.0 and an
                // unfocused thickness of 1.0, clearing each thickness's flag bits so the body
                // treats it as unchanged.
                if (modifierDefaulted != 0) {
                    actualModifier = EmptyModifier.instance;
                }
                if ((defaults & 0x40) != 0) {
                    flags &= ~0x380000;
                    focusedThickness = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    flags &= 0xfe3fffff;
                    unfocusedThickness = 1.0F;
                }
            }
            composer.endDefaults();
            // Focus is read as state from the interaction source, so a focus change recomposes
            // this group and can switch both the color and the thickness.
            boolean focused = (Boolean) InteractionStates.collectFocused(interactionSource, composer,
                    flags >> 6 & 0xe).getValue();
            // Priority is disabled, then error, then focused, then unfocused. For example, an
            // enabled field with an error that also has focus gets errorIndicatorColor.
            long indicatorColor;
            if (!enabled) {
                indicatorColor = colors.disabledIndicatorColor;
            } else if (isError) {
                indicatorColor = colors.errorIndicatorColor;
            } else if (focused) {
                indicatorColor = colors.focusedIndicatorColor;
            } else {
                indicatorColor = colors.unfocusedIndicatorColor;
            }
            MotionToken effectsToken = MotionToken.FastEffects;
            AnimSpec effectsSpec = MotionSpecs.specFor(effectsToken, composer);
            StateValue colorState;
            // Enabled fields animate color changes with the fast-effects spec. Disabled fields
            // take the new color at once through a remembered, updated state.
            if (enabled) {
                composer.startReplaceGroup(-1674507999);
                colorState = ColorAnimation.animate(indicatorColor, effectsSpec, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1674427244);
                colorState = StateHelpers.rememberUpdated(new ColorValue(indicatorColor), composer);
                composer.end(false);
            }
            AnimSpec spatialSpec = MotionSpecs.specFor(MotionToken.FastSpatial, composer);
            StateValue thicknessState;
            // Enabled fields animate between the focused and unfocused thickness with the
            // fast-spatial spec. Disabled fields always use the unfocused thickness, without
            // animation.
            if (enabled) {
                composer.startReplaceGroup(-1674245832);
                thicknessState = SizeAnimation.animate(focused ? focusedThickness : unfocusedThickness, spatialSpec,
                        composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1674063769);
                thicknessState = StateHelpers.rememberUpdated(new DpValue(unfocusedThickness), composer);
                composer.end(false);
            }
            // Builds one stroke from the current thickness and color values, so the border
            // reflects both animations on each recomposition.
            StateValue strokeState = StateHelpers.rememberUpdated(DrawHelpers.stroke(
                    ((DpValue) thicknessState.getValue()).value, ((ColorValue) colorState.getValue()).value),
                    composer);
            // The container fill animates in every state, disabled included, using the same
            // priority order as the indicator color.
            StateValue containerState = ColorAnimation.animate(!enabled ? colors.disabledContainerColor
                    : isError ? colors.errorContainerColor
                            : focused ? colors.focusedContainerColor : colors.unfocusedContainerColor,
                    MotionSpecs.specFor(effectsToken, composer), composer);
            StrokeSpec stroke = (StrokeSpec) strokeState.getValue();
            float width = stroke.width;
            PaintBrush brush = stroke.brush;
            ModifierChain bordered = actualModifier.then(new BorderElement(width, brush, shape));
            // Passes the state object itself, not its current color, so the fill color is read
            // through the state's getValue when it is used rather than fixed now.
            PropertyRef containerRef = new PropertyRef(containerState, StateValue.class, "value",
                    "getValue()Ljava/lang/Object;", 0, (byte) 1);
            LazyColor containerColor = new LazyColor(containerRef);
            // The border is added to the modifier first, and the fill is drawn behind that
            // bordered modifier in the given shape.
            SurfaceHelper.render(DrawHelpers.drawBehind(bordered, new DrawBlock(shape, containerColor, (byte) 23)),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block holding the resolved modifier and thicknesses, so a
        // restart calls this method again with the same arguments and flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContainerRestart(this, enabled, isError, interactionSource, actualModifier, colors,
                    shape, focusedThickness, unfocusedThickness, changed, defaults);
        }
    }

    /**
     * Prepares the raw text of value and passes it with the slots, colors and padding to
     * FieldLayout.decorate. Several of its slots are passed as null.
     */
    public void DecorationBox(String value, TwoArgFunction innerTextField, boolean enabled, boolean singleLine,
            VisualTransform transformation, InteractionSource interactionSource, boolean isError, TwoArgFunction label,
            FieldColors colors, Padding contentPadding, TwoArgFunction container, Composer composer, int changed) {
        composer.startRestartGroup(-1732281618);
        int dirty;
        // Each slot is compared only when the caller's changed bits for it are zero. Otherwise the
        // caller's bits are taken as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(innerTextField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        int unchangedFlag = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(singleLine) ? 2048 : 1024;
        }
        int unchangedColorsFlag = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(transformation) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(isError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(label) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        // A second flag word for the later slots. It starts from constant bits and adds the change
        // results for the null slots and for colors.
        int dirty1 = 0xd80000 | (composer.changedInstance(null) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16)
                | (composer.changedInstance(null) ? 256 : 128)
                | (composer.changedInstance(null) ? 2048 : unchangedFlag)
                | (composer.changed(colors) ? 16384 : unchangedColorsFlag) | 0x10000;
        int changedFlag = 1;
        Padding padding;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (0x492493 & dirty1) != 4793490)) {
            composer.startDefaults();
            int adjusted;
            // On the already-resolved path the caller's contentPadding is kept. On the other path
            // the padding is set to 16 on every side.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                adjusted = dirty1 & ~0x70000;
                padding = contentPadding;
            } else {
                padding = new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F);
                adjusted = dirty1 & ~0x70000;
            }
            composer.endDefaults();
            // Set when the value slot holds 4 or the transformation slot holds 16384, the values
            // chosen earlier when composer.changed reported a change for that argument.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : changedFlag);
            Object remembered = composer.rememberedValue();
            // Recomputes when an input changed or when nothing was remembered yet, so the styled
            // text is built once and then reused across recompositions.
            if (invalid != 0 || remembered == ComposerConstants.empty) {
                StyledText styled = new StyledText(value);
                // null check on the transformation before applying the identity mapping
                transformation.getClass();
                // Pairs the text with the identity offset map, so each offset in the shown text
                // matches the same offset in value.
                remembered = new TransformedValue(styled, OffsetMap.IDENTITY);
                composer.updateRememberedValue(remembered);
            }
            // The raw text taken here is what the layout receives, not the remembered object.
            String text = ((TransformedValue) remembered).text.raw;
            DecorationSlot slot = new DecorationSlot();
            composer.startReplaceGroup(1927058812);
            composer.end(false);
            int shifted = dirty >> 9;
            int shifted1 = adjusted << 21;
            // The two flag words are shifted and masked so that each slot's bits move to the
            // position where the callee's parameter order expects them.
            FieldLayout.decorate(text, innerTextField, slot, null, label, singleLine, enabled, isError,
                    interactionSource, padding, colors, container, composer,
                    dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | shifted1 & 0x1c00000
                    | shifted1 & 0xe000000 | shifted1 & 0x70000000,
                    adjusted >> 9 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380 | shifted & 0x1c00 | dirty >> 3 & 0xe000
                    | adjusted << 6 & 0x380000 | 0xc00000);
        } else {
            // Skipped group. The passed padding is kept so the restart block below captures it
            // unchanged.
            composer.skipToGroupEnd();
            padding = contentPadding;
        }
        // Registers a restart block with the resolved padding, so a later restart reuses the same
        // padding without resolving defaults again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DecorationBoxRestart(this, value, innerTextField, enabled, singleLine, transformation,
                    interactionSource, isError, label, colors, padding, container, changed);
        }
    }

    @Override
    public Rect computeBounds(Activity activity) {
        try {
            // Stays 0 when the platform has no navigation bar height resource, and then the edge
            // extensions below move nothing.
            int navBarHeight = 0;
            WindowBoundsLog log = WindowBoundsCalculator.LOG;
            DisplayCutout cutout = null;
            switch (kind) {
                // Legacy path: starts from the display's usable rect size and, in full-screen mode
                // only, tries to add back the navigation bar.
                case 1:
                    {
                        Rect rect = new Rect();
                        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                        defaultDisplay.getRectSize(rect);
                        if (!activity.isInMultiWindowMode()) {
                            Point point = new Point();
                            defaultDisplay.getRealSize(point);
                            Resources resources = activity.getResources();
                            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                            if (identifier > 0) {
                                navBarHeight = resources.getDimensionPixelSize(identifier);
                            }
                            // The bottom is extended only when adding the bar height lands exactly
                            // on the real display height. For example, bottom 2280 plus 120
                            // against a real height of 2400 gives 2400. Otherwise the right edge
                            // is tried the same way against the real width.
                            int extendedBottom = rect.bottom + navBarHeight;
                            if (extendedBottom == point.y) {
                                rect.bottom = extendedBottom;
                            } else {
                                int extendedRight = rect.right + navBarHeight;
                                if (extendedRight == point.x) {
                                    rect.right = extendedRight;
                                }
                            }
                        }
                        return rect;
                    }
                // Reads the hidden window configuration through reflection: the full bounds in
                // multi-window mode and the app bounds otherwise.
                case 2:
                    {
                        Rect rect = new Rect();
                        Configuration configuration = activity.getResources().getConfiguration();
                        try {
                            Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                            declaredField.setAccessible(true);
                            Object windowConfiguration = declaredField.get(configuration);
                            if (activity.isInMultiWindowMode()) {
                                Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null)
                                        .invoke(windowConfiguration, null);
                                // A null result throws NullPointerException here. It is not one of
                                // the handled exception types, so it leaves the method instead of
                                // falling back.
                                bounds.getClass();
                                rect.set((Rect) bounds);
                            } else {
                                Object bounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", null)
                                        .invoke(windowConfiguration, null);
                                bounds.getClass();
                                rect.set((Rect) bounds);
                            }
                        } catch (Exception ex) {
                            // Only the listed reflection failures fall back to the display rect
                            // size. Any other exception is rethrown unchanged.
                            if (!(ex instanceof NoSuchFieldException) && !(ex instanceof NoSuchMethodException)
                                    && !(ex instanceof IllegalAccessException)
                                    && !(ex instanceof InvocationTargetException)) {
                                throw ex;
                            }
                            log.getClass();
                            Log.w(WindowBoundsLog.TAG, ex);
                            activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
                        }
                        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        if (!activity.isInMultiWindowMode()) {
                            Resources resources = activity.getResources();
                            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                            int dimensionPixelSize;
                            if (identifier > 0) {
                                dimensionPixelSize = resources.getDimensionPixelSize(identifier);
                            } else {
                                dimensionPixelSize = 0;
                            }
                            int extendedBottom = rect.bottom + dimensionPixelSize;
                            if (extendedBottom == point.y) {
                                rect.bottom = extendedBottom;
                            } else {
                                int extendedRight = rect.right + dimensionPixelSize;
                                if (extendedRight == point.x) {
                                    rect.right = extendedRight;
                                } else if (rect.left == dimensionPixelSize) {
                                    rect.left = 0;
                                }
                            }
                        }
                        // The cutout correction runs only in full-screen mode when the rect is
                        // still smaller than the real display in either dimension.
                        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                            try {
                                Object[] args = new Object[1];
                                Class[] paramTypes = new Class[1];
                                // Builds a display info object and fills it through the display's
                                // non-public getter, then reads its cutout field. Any listed
                                // reflection failure leaves cutout null, so the corrections below
                                // are skipped.
                                Constructor<?> constructor = Class.forName("android.view.DisplayInfo")
                                        .getConstructor(null);
                                constructor.setAccessible(true);
                                Object displayInfo = constructor.newInstance(null);
                                Class displayClass = defaultDisplay.getClass();
                                paramTypes[0] = displayInfo.getClass();
                                args[0] = displayInfo;
                                Method declaredMethod = displayClass.getDeclaredMethod("getDisplayInfo", paramTypes);
                                declaredMethod.setAccessible(true);
                                declaredMethod.invoke(defaultDisplay, args);
                                Field declaredField = displayInfo.getClass().getDeclaredField("displayCutout");
                                declaredField.setAccessible(true);
                                Object cutoutValue = declaredField.get(displayInfo);
                                if (cutoutValue instanceof DisplayCutout) {
                                    cutout = (DisplayCutout) cutoutValue;
                                }
                            } catch (Exception ex) {
                                if (!(ex instanceof ClassNotFoundException) && !(ex instanceof NoSuchMethodException)
                                        && !(ex instanceof NoSuchFieldException)
                                        && !(ex instanceof IllegalAccessException)
                                        && !(ex instanceof InvocationTargetException)
                                        && !(ex instanceof InstantiationException)) {
                                    throw ex;
                                }
                                log.getClass();
                                Log.w(WindowBoundsLog.TAG, ex);
                            }
                            // Each edge is moved out only when its gap matches the cutout's safe
                            // inset on that side. For example, top 80 with a top safe inset of 80
                            // becomes 0, and a right gap of 40 against a right inset of 40 moves
                            // right by 40.
                            if (cutout != null) {
                                if (rect.left == cutout.getSafeInsetLeft()) {
                                    rect.left = 0;
                                }
                                if (point.x - rect.right == cutout.getSafeInsetRight()) {
                                    int right = rect.right;
                                    rect.right = cutout.getSafeInsetRight() + right;
                                }
                                if (rect.top == cutout.getSafeInsetTop()) {
                                    rect.top = 0;
                                }
                                if (point.y - rect.bottom == cutout.getSafeInsetBottom()) {
                                    int bottom = rect.bottom;
                                    rect.bottom = cutout.getSafeInsetBottom() + bottom;
                                }
                            }
                        }
                        return rect;
                    }
                default:
                    {
                        // Default path for kind 3 and for any unlisted kind: copies the window
                        // configuration's full bounds into a new Rect.
                        Configuration configuration = activity.getResources().getConfiguration();
                        Rect rect;
                        try {
                            Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                            declaredField.setAccessible(true);
                            Object windowConfiguration = declaredField.get(configuration);
                            Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null)
                                    .invoke(windowConfiguration, null);
                            bounds.getClass();
                            Rect boundsRect = (Rect) bounds;
                            rect = new Rect(boundsRect);
                        } catch (Exception ex) {
                            if (!(ex instanceof NoSuchFieldException) && !(ex instanceof NoSuchMethodException)
                                    && !(ex instanceof IllegalAccessException)
                                    && !(ex instanceof InvocationTargetException)) {
                                throw ex;
                            }
                            log.getClass();
                            Log.w(WindowBoundsLog.TAG, ex);
                            // Api28Bounds is kind 2, so a reflection failure falls back to the
                            // app-bounds calculation above.
                            rect = Api28Bounds.computeBounds(activity);
                        }
                        return rect;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public Density density() {
        return UnitDensity;
    }

    @Override
    public String signatureMismatchMessage() {
        return "The list didn't match its signature, so SecondLook didn't use it.";
    }

    @Override
    public long unspecifiedSize() {
        // Returns the same fixed constant on every call and for every kind.
        return 9205357640488583168L;
    }

    @Override
    public String listUnreadableMessage() {
        return "The list that came back wasn't readable. Try again in a bit.";
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        // Returns false for any pair, including the same object passed twice, so no two values
        // ever count as equivalent under this policy.
        return false;
    }

    @Override
    public String manyPeopleReportedMessage(int reporters, MessageType messageType) {
        // Plain concatenation: 4 reporters and VIDEO give "Many people (4) reported this video as
        // AI-made." The count is not made singular for 1.
        return "Many people (" + reporters + ") reported this " + kindWord(messageType) + " as AI-made.";
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LtrDirection;
    }

    @Override
    public String earlyWarningDescription() {
        return "Warns about a post the moment anyone reports it, so you'll see it on some real ones.";
    }

    @Override
    public String serverProblemMessage(int status) {
        return TextJoin.joinAround(status, "The server had a problem (error ", "). Try again in a bit.");
    }

    @Override
    public String tooLargeMessage(ReportKind reportOrName) {
        // Any kind other than REPORT is worded as "That name".
        return (reportOrName == ReportKind.REPORT ? "That report" : "That name").concat(" was too big to send.");
    }

    @Override
    public String pageReportsMessage(int posts) {
        // 1 gives "(1 post)" and any other count, 0 included, gives the plural "posts".
        return "This page is often reported for AI-made posts (" + posts + " " + (posts == 1 ? "post" : "posts")
                + ").";
    }

    @Override
    public String proofOfWorkMessage(int bits) {
        return TextJoin.joinAround(bits, "This server asks each install for a proof of work of ",
                " bits, and it didn't take this phone's.");
    }

    @Override
    public String listSaveError() {
        return "The list couldn't be saved on this phone, so SecondLook didn't use it. Try again in a bit.";
    }

    @Override
    public String listConnectError(String address) {
        return TextJoin.join3("Couldn't reach the list at ", address, ". Check your connection.");
    }

    @Override
    public String serverNameLockedMessage() {
        return "The server's owner set this name, so it can't be changed here.";
    }

    @Override
    public String serverConnectError(String address) {
        // Throws NullPointerException on a null address before any text is built. listConnectError
        // has no such check.
        address.getClass();
        return "Couldn't reach the server at " + address + ". Check your connection.";
    }

    @Override
    public String notReportableMessage() {
        return "That isn't a post SecondLook knows how to report.";
    }

    @Override
    public String invalidNameMessage() {
        return "That name can't be shown. It can be up to 32 characters, starting with a letter or number and ending with one or with a period. Besides letters and numbers, it can only have spaces and . _ ' -";
    }

    @Override
    public String unexpectedResponseMessage() {
        return "The server sent something unexpected.";
    }

    @Override
    public float densityOf(Context context) {
        // Reads the scale factor from the context's current display metrics, so the result can
        // differ between contexts, unlike the fixed density() answer.
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 27:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    @Override
    public String reportedByManyMessage(int reporters, MessageType messageType) {
        // Exactly 1 reporter reads "1 person". Any other count, including 0, reads "N people".
        return TextJoin.join5("Take a second look. ", reporters == 1 ? "1 person" : reporters + " people",
                " reported this ", kindWord(messageType), " as AI-made.");
    }

    @Override
    public String listSchemeError() {
        return "The list address needs to start with http:// or https://. You can fix it in Settings.";
    }

    @Override
    public String monthlyMarkedCount(int flagged) {
        // Zero has its own sentence. A negative count falls through to the plural form, for
        // example "Flagged -1 posts for you this month."
        if (flagged == 0) {
            return "Nothing flagged for you yet this month.";
        }
        return "Flagged " + flagged + " " + (flagged == 1 ? "post" : "posts") + " for you this month.";
    }

    @Override
    public String markedRealMessage(MessageType messageType) {
        return TextJoin.join3("SecondLook checked this ", kindWord(messageType), " and marked it as real.");
    }

    @Override
    public String dividedOpinionMessage(int reporters, MessageType messageType) {
        // The count is given as a bare number, so 1 reads "1 reported it as AI-made."
        return "People disagree about this " + kindWord(messageType) + ". " + reporters + " reported it as AI-made.";
    }

    @Override
    public String afterReportsMessage(int reports, int posts) {
        // Each count chooses its own plural: 2 reports and 1 post give "After 2 reports (1 post
        // now)".
        return "After " + reports + " " + (reports == 1 ? "report" : "reports") + " (" + posts + " "
                + (posts == 1 ? "post" : "posts") + " now)";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // declared return type only lets callers write `throw sneakyRethrow(...)`, and the method
        // never returns normally.
        throw (T) thrown;
    }
}

/*
 * Composable content that lays out a padded column for a lookup result and picks one of three
 * branches from the UI state. While loading, it shows a progress indicator with a checking label.
 * When an error is present, it shows the error text and a retry button. Otherwise it shows a
 * summary: a main message chosen from the reply and post hints, which falls back to the entry
 * number and then to a no-reports string, followed by an optional note and a line echoing the
 * user's own vote. Each branch opens and closes a replace group under its own key, so the composer
 * can tell which branch ran.
 */
package unnamed;

import com.sysadmindoc.secondlook.R;

/**
 * Invoked with a layout scope, the composer and change flags; the fields hold everything the three
 * branches read.
 */
public final class ResultContent implements ComposeLambda {
    public final UiState uiState;
    public final ResolverViewModel presenter;
    public final ResourceProvider settings;
    public final Localizer strings;
    public final boolean allowRetry;
    /**
     * When true, the note under the main message is suppressed.
     */
    public final boolean compact;

    public ResultContent(UiState uiState, ResolverViewModel presenter, ResourceProvider settings, Localizer strings, boolean allowRetry, boolean compact) {
        this.uiState = uiState;
        this.presenter = presenter;
        this.settings = settings;
        this.strings = strings;
        this.allowRetry = allowRetry;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object layoutArg, Object composerArg, Object changedArg) {
        Layout layout = (Layout) layoutArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;

        // Passes the low change bit and whether bits 0 and 4 differ from 16 (only bit 4 set). For
        // example, changed 16 gives false. When the composer declines, skipToGroupEnd below keeps
        // the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {

            EmptyModifier empty = EmptyModifier.instance;
            ModifierChain cardModifier = ModifierBuilders.padding(empty, 24.0F);
            // Column children are spaced 14 apart, and padding of 24 surrounds the whole column.
            ColumnMeasurePolicy measurePolicy = LayoutFactory.measurePolicy(new SpacedColumnArrangement(14.0F, new Fail((byte) 0)), composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();

            ModifierChain modifier = Equality.materializeModifier(composer, cardModifier);

            // Opens the node's group; the end(true) after the branches closes it.
            composer.startReusableNode();

            // Creates a layout node on first insertion and reuses the existing one otherwise.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }

            // Applies the measure policy, composition locals, key hash and modifier to the current
            // node, in that order.
            NodeUpdater.set(UiStatics.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(UiStatics.setLocalMap, composer, localMap);
            NodeUpdater.set(UiStatics.setCompositeKeyHash, composer, hash);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(UiStatics.setModifier, composer, modifier);

            UiState uiState = this.uiState;
            // The local names differ from the fields: checking is loading, repliedHint is the post
            // verdict and postHint is the author verdict.
            boolean checking = uiState.loading;
            Hint repliedHint = uiState.postVerdict;
            Hint postHint = uiState.authorVerdict;

            if (checking) {
                // Group keys are fixed integers, and each branch opens and closes exactly one
                // group so the group structure stays consistent between compositions.
                composer.startReplaceGroup(137120632);

                ByteSerializer statsKey = AppStateKeys.KEY;

                // Shows the indicator in the primary color of the scheme read from
                // AppStateKeys.KEY.
                Indicator.show((ModifierChain) null, ((ColorScheme) composer.consume(statsKey)).primary, 0.0F, 0L, 0, 0.0F, composer, 0);
                String checkingText = ComposeHelpers.getString(R.string.result_checking, composer);
                Color checkingStyle = ((ScreenTypography) composer.consume(LocalScreenTypography.KEY)).secondaryText;

                TextButton.text(
                        checkingText,
                        null,
                        ((ColorScheme) composer.consume(statsKey)).secondary,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        checkingStyle,
                        composer,
                        0,
                        131066
                );

                composer.end(false);
            } else if (uiState.error != null) {
                composer.startReplaceGroup(137448209);

                String errorMessage = uiState.error;
                Color errorStyle = ((ScreenTypography) composer.consume(LocalScreenTypography.KEY)).secondaryText;

                TextButton.text(
                        errorMessage,
                        null,
                        ((ColorScheme) composer.consume(AppStateKeys.KEY)).secondary,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        errorStyle,
                        composer,
                        0,
                        131066
                );

                ResolverViewModel presenter = this.presenter;
                // The retry action is rebuilt only when the presenter changed or nothing has been
                // remembered yet; otherwise the same Function0 is reused on later compositions.
                boolean presenterChanged = composer.changed(presenter);
                Object retryAction = composer.rememberedValue();
                if (presenterChanged || retryAction == ComposerConstants.empty) {
                    // Bound reference to the presenter's refreshResult method, handed to
                    // Button.show as its action.
                    retryAction = new Reference(0, presenter, ResolverViewModel.class, "refreshResult", "refreshResult()V", 0, (byte) 8);
                    composer.updateRememberedValue(retryAction);
                }

                // The button has a minimum height of 56 and no upper limit, given as NaN.
                Button.show(
                        (Function0) retryAction,
                        Sizes.heightIn(empty, 56.0F, Float.NaN),
                        false,
                        null,
                        null,
                        null,
                        null,
                        ModifierBuilders.RETRY_BUTTON_CONTENT,
                        composer,
                        805306416,
                        508
                );

                composer.end(false);
            } else {
                composer.startReplaceGroup(137825944);

                String lookupTarget = uiState.postKey;
                String note = null;

                // The post hint only counts while there is a lookup target.
                Hint activePostHint;
                if (lookupTarget != null) {
                    activePostHint = postHint;
                } else {
                    activePostHint = null;
                }

                RegexPattern defaultMessage = LocalizedStrings.PATTERN;
                ResourceProvider settings = this.settings;
                MessageType message = MessageType.POST;

                String postMessage;
                // The reviewed-account notice wins when the active post hint is kind 6 and the
                // reply hint is neither kind 5 nor kind 7. A null reply hint passes both checks.
                if (activePostHint != null && activePostHint.kind == 6 && (repliedHint == null || repliedHint.kind != 5) && (repliedHint == null || repliedHint.kind != 7)) {
                    postMessage = LocalizedStrings.forProvider(settings).reviewedAccountNotice(message);
                } else {
                    Localizer l = LocalizedStrings.forProvider(settings);
                    Integer replyKind;
                    // A null reply hint gives a null kind, which matches none of the cases below
                    // and leaves postMessage null.
                    if (repliedHint != null) {
                        replyKind = repliedHint.kind;
                    } else {
                        replyKind = null;
                    }

                    // Each reply kind maps to one localizer message, and kinds 1, 2, 3 and 5 also
                    // pass the hint's detail. For example, kind 2 with detail d gives
                    // manyPeopleReportedMessage(d, POST), while kind 4 or 6 falls through to null.
                    if (replyKind != null && replyKind.intValue() == 5) {
                        postMessage = l.reviewedAndReportedSummary(repliedHint.detail, message);
                    } else if (replyKind != null && replyKind.intValue() == 7) {
                        postMessage = l.markedRealMessage(message);
                    } else if (replyKind != null && replyKind.intValue() == 1) {
                        postMessage = l.reportedByManyMessage(repliedHint.detail, message);
                    } else if (replyKind != null && replyKind.intValue() == 2) {
                        postMessage = l.manyPeopleReportedMessage(repliedHint.detail, message);
                    } else if (replyKind != null && replyKind.intValue() == 3) {
                        postMessage = l.dividedOpinionMessage(repliedHint.detail, message);
                    } else {
                        postMessage = null;
                    }
                }

                // Fallback chain: first the mark number, but only when allowRetry is true, then
                // strings.noReportsYet().
                if (postMessage == null) {
                    CodeEntry markHint = uiState.entry;
                    if (markHint != null) {
                        if (!this.allowRetry) {
                            markHint = null;
                        }
                        if (markHint != null) {
                            int postNumber = markHint.number;
                            // The entry number goes into the same many-reports message that reply
                            // kind 1 uses.
                            postMessage = LocalizedStrings.forProvider(settings).reportedByManyMessage(postNumber, message);
                        } else {
                            postMessage = null;
                        }
                    } else {
                        postMessage = null;
                    }

                    if (postMessage == null) {
                        // The last fallback comes from the injected strings, not from the
                        // settings-based localizer.
                        postMessage = this.strings.noReportsYet();
                    }
                }

                Color messageStyle = MaterialTheme.colors(composer).primaryText;

                TextButton.text(postMessage, null, MaterialTheme.stats(composer).secondary, 0L, 0L, 0L, 0, false, 0, 0, messageStyle, composer, 0, 131066);

                // With postHint null, neither note case below can match. activePostHint still
                // holds the original hint, so pending is unaffected.
                if (this.compact) {
                    postHint = null;
                }

                boolean pending;
                // This is the same condition that chose the reviewed-account message, so when it
                // is true the main message already covers kind 6 and the second kind 6 note is
                // skipped.
                if (activePostHint != null && activePostHint.kind == 6 && ((repliedHint == null || repliedHint.kind != 5) && (repliedHint == null || repliedHint.kind != 7))) {
                    pending = true;
                } else {
                    pending = false;
                }

                // Kind 4 adds a page-reports note carrying the hint's detail; kind 6 adds
                // aiAccountNotice only when not pending.
                if (postHint != null && postHint.kind == 4) {
                    note = LocalizedStrings.forProvider(settings).pageReportsMessage(postHint.detail);
                } else if (postHint != null && postHint.kind == 6 && !pending) {
                    note = LocalizedStrings.forProvider(settings).aiAccountNotice();
                }

                // The empty group still opens and closes under its own key, so the group sequence
                // stays consistent whether or not a note is shown.
                if (note == null) {
                    composer.startReplaceGroup(138392654);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(138392655);

                    Color noteStyle = MaterialTheme.colors(composer).secondaryText;

                    TextButton.text(note, null, MaterialTheme.stats(composer).secondary, 0L, 0L, 0L, 0, false, 0, 0, noteStyle, composer, 0, 131066);

                    composer.end(false);
                }

                // The values "ai" and "not_ai" each add a confirmation line in the scheme's
                // primary color; any other value adds nothing.
                String report = uiState.vote;

                if (Equality.areEqual(report, "ai")) {
                    composer.startReplaceGroup(138634796);

                    String reportedText = ComposeHelpers.getString(R.string.result_you_reported, composer);

                    Color scheme = MaterialTheme.colors(composer).noteText;

                    TextButton.text(
                            reportedText,
                            null,
                            MaterialTheme.stats(composer).primary,
                            0L,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            scheme,
                            composer,
                            0,
                            131066
                    );

                    composer.end(false);
                } else if (Equality.areEqual(report, "not_ai")) {
                    composer.startReplaceGroup(138811403);

                    String saidRealText = ComposeHelpers.getString(R.string.result_you_said_real, composer);

                    Color scheme = MaterialTheme.colors(composer).noteText;

                    TextButton.text(
                            saidRealText,
                            null,
                            MaterialTheme.stats(composer).primary,
                            0L,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            scheme,
                            composer,
                            0,
                            131066
                    );

                    composer.end(false);
                } else {
                    composer.startReplaceGroup(138969813);
                    composer.end(false);
                }

                // Closes the summary group opened with key 137825944.
                composer.end(false);
            }

            composer.end(true);
        } else {
            // The composer allowed skipping, so the previously emitted content is kept.
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}

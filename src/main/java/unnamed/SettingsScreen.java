/*
 * Renders the settings screen body as a composable function called with a Composer and a
 * changed-flags integer. In a fixed order it emits the server and list address fields with save
 * buttons, five notify-after radio rows, one radio row per theme mode, a name field with save and
 * link buttons, the install id, support and feedback buttons, a terms/privacy link row and a
 * version line. Constructor state is read during composition, and each callback is cached in a
 * remembered slot that is rebuilt only when its inputs change or the slot is empty. Because
 * rememberedValue takes no key, a slot is identified only by its position in the call sequence.
 * The order of these calls and of the group start/end pairs must therefore stay the same on every
 * invocation.
 */
package unnamed;

import com.sysadmindoc.secondlook.R;

import java.util.List;

/**
 * Content of the settings screen.
 */
public final class SettingsScreen implements TwoArgFunction {
    /**
     * Text shown in the server field; the change and save lambdas receive serverAddressState
     * instead.
     */
    public final String serverAddress;
    public final ResolverViewModel viewModel;
    public final String listAddress;
    public final Localizer strings;
    public final String nameText;
    public final TwoArgFunction openLink;
    public final String supportUrl;
    public final String feedbackUrl;
    public final MutableStateValue serverAddressState;
    public final MutableStateValue listAddressState;
    /**
     * Read as a Number and compared with each option value to decide which notify-after row is
     * selected.
     */
    public final StateValue selectedOptionState;
    /**
     * Holds a List whose entry at a row's position supplies that option's count; missing positions
     * count as 0.
     */
    public final StateValue optionCountsState;
    /**
     * Holds the selected ThemeMode, which is compared by identity with each entry.
     */
    public final StateValue themeState;
    /**
     * Only handed to the name field's change lambda, which is remembered once and never rebuilt.
     */
    public final MutableStateValue nameState;
    /**
     * Passed to the link and document lambdas and included in their staleness checks.
     */
    public final StateValue linkState;
    public final String link;
    /**
     * When its Boolean value is true, the name save button is disabled.
     */
    public final StateValue savingState;
    /**
     * Holds a String; an empty value is displayed as "...".
     */
    public final StateValue installIdState;
    public final String termsUrl;
    public final String privacyUrl;

    /**
     * Six state arguments arrive as MutableStateValue but are stored only as StateValue, because
     * this class only reads them or passes them on.
     */
    public SettingsScreen(
            String serverAddress,
            ResolverViewModel viewModel,
            String listAddress,
            Localizer strings,
            String nameText,
            TwoArgFunction openLink,
            String supportUrl,
            String feedbackUrl,
            MutableStateValue serverAddressState,
            MutableStateValue listAddressState,
            MutableStateValue selectedOptionState,
            MutableStateValue optionCountsState,
            MutableStateValue themeState,
            MutableStateValue nameState,
            MutableStateValue linkState,
            String link,
            MutableStateValue savingState,
            MutableStateValue installIdState,
            String termsUrl,
            String privacyUrl) {
        this.serverAddress = serverAddress;
        this.viewModel = viewModel;
        this.listAddress = listAddress;
        this.strings = strings;
        this.nameText = nameText;
        this.openLink = openLink;
        this.supportUrl = supportUrl;
        this.feedbackUrl = feedbackUrl;
        this.serverAddressState = serverAddressState;
        this.listAddressState = listAddressState;
        this.selectedOptionState = selectedOptionState;
        this.optionCountsState = optionCountsState;
        this.themeState = themeState;
        this.nameState = nameState;
        this.linkState = linkState;
        this.link = link;
        this.savingState = savingState;
        this.installIdState = installIdState;
        this.termsUrl = termsUrl;
        this.privacyUrl = privacyUrl;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Node setters fetched once and applied to every row node emitted below, after that node
        // is created or reused.
        NodeSetter setModifier = UiStatics.setModifier;
        NodeSetter setCompositeKeyHash = UiStatics.setCompositeKeyHash;
        NodeSetter setLocalMap = UiStatics.setLocalMap;
        NodeSetter setMeasurePolicy = UiStatics.setMeasurePolicy;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        HorizontalArrangement start = LayoutHelpers.start;
        VerticalAlignment centerVertically = UiStatics.centerVertically;
        // Passes bit 0 and whether the low two bits differ from 2. For changed = 6 the second
        // argument is false, because 6 & 3 = 2. For changed = 7 it is true. When shouldExecute
        // returns false, the else branch skips the whole body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(StringResources.get(R.string.settings_server_address, composer), null, 0L, 0L, 0L, 0L, 0,
                    false, 0, 0, Theme.typography(composer).titleMedium, composer, 0, 131070);
            FillModifier fillMaxWidth = Sizes.fillMaxWidth;
            TypeStyle serverStyle = Theme.typography(composer).bodyLarge;
            KeyboardSettings serverKeyboard = new KeyboardSettings(0, 123);
            ResolverViewModel viewModel = this.viewModel;
            // Remembered-callback pattern used throughout: the lambda is rebuilt when the view
            // model instance changed or the slot still holds the empty marker; otherwise the
            // cached object is reused.
            boolean serverChangeStale = composer.changedInstance(viewModel);
            Object serverChange = composer.rememberedValue();
            MutableStateValue serverAddressState = this.serverAddressState;
            EmptyMarker empty = ComposerConstants.empty;
            if (serverChangeStale || serverChange == empty) {
                // The list field below uses the same lambda class with listAddressState and tag 1;
                // only the state and the tag differ.
                serverChange = new TextChangeLambda(viewModel, serverAddressState, (byte) 0);
                composer.updateRememberedValue(serverChange);
            }
            ValueCallback onServerChange = (ValueCallback) serverChange;
            // Displays serverAddress, the plain constructor string, while onServerChange carries
            // the state object.
            TextFields.outlinedField(serverAddress, onServerChange, fillMaxWidth, false, serverStyle, null, false, null,
                    serverKeyboard, null, true, 0, 0, null, null, composer, 384, 12779520, 8224728);
            // The save lambda gets its own slot, separate from the change lambda, and its
            // staleness depends only on the view model instance, not on serverAddressState.
            boolean saveServerStale = composer.changedInstance(viewModel);
            Object saveServer = composer.rememberedValue();
            if (saveServerStale || saveServer == empty) {
                saveServer = new SaveFieldLambda(viewModel, serverAddressState, (byte) 0);
                composer.updateRememberedValue(saveServer);
            }
            Buttons.textButton((Action) saveServer, null, false, null, null, null, SettingsLambdas.serverSaveText,
                    composer, 805306368, 510);
            TextComposables.text(StringResources.get(R.string.settings_list_address, composer), null, 0L, 0L, 0L, 0L, 0,
                    false, 0, 0, Theme.typography(composer).titleMedium, composer, 0, 131070);
            TypeStyle listStyle = Theme.typography(composer).bodyLarge;
            KeyboardSettings listKeyboard = new KeyboardSettings(0, 123);
            boolean listChangeStale = composer.changedInstance(viewModel);
            Object listChange = composer.rememberedValue();
            MutableStateValue listAddressState = this.listAddressState;
            if (listChangeStale || listChange == empty) {
                listChange = new TextChangeLambda(viewModel, listAddressState, (byte) 1);
                composer.updateRememberedValue(listChange);
            }
            ValueCallback onListChange = (ValueCallback) listChange;
            ComposableContent listLabel = SettingsLambdas.listFieldLabel;
            // Unlike the server field, this field passes listLabel as its label, so its flag
            // arguments differ from the server field's.
            TextFields.outlinedField(this.listAddress, onListChange, fillMaxWidth, false, listStyle, listLabel, false,
                    null, listKeyboard, null, true, 0, 0, null, null, composer, 12583296, 12779520, 8224600);
            String listNote = StringResources.get(R.string.settings_list_note, composer);
            TypeStyle listNoteStyle = Theme.typography(composer).bodyMedium;
            TextComposables.text(listNote, null, Theme.colors(composer).mutedText, 0L, 0L, 0L, 0, false, 0, 0,
                    listNoteStyle, composer, 0, 131066);
            boolean saveListStale = composer.changedInstance(viewModel);
            Object saveList = composer.rememberedValue();
            if (saveListStale || saveList == empty) {
                saveList = new SaveFieldLambda(viewModel, listAddressState, (byte) 1);
                composer.updateRememberedValue(saveList);
            }
            Buttons.textButton((Action) saveList, null, false, null, null, null, SettingsLambdas.listSaveText, composer,
                    805306368, 510);
            Localizer strings = this.strings;
            // This heading comes from the Localizer rather than from string resources, as does
            // each option label below.
            TextComposables.text(strings.notifyAfterLabel(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    Theme.typography(composer).titleMedium, composer, 0, 131070);
            String warnNote = StringResources.get(R.string.settings_warn_note, composer);
            TypeStyle warnNoteStyle = Theme.typography(composer).bodyMedium;
            TextComposables.text(warnNote, null, Theme.colors(composer).mutedText, 0L, 0L, 0L, 0, false, 0, 0,
                    warnNoteStyle, composer, 0, 131066);
            // Opens the replace group around the option loop; the matching end(false) comes right
            // after the loop.
            composer.startReplaceGroup(-119382224);
            // The loop reads exactly five entries, so optionValues needs at least five elements or
            // options[index] throws ArrayIndexOutOfBoundsException.
            int[] options = Presets.optionValues;
            int index = 0;
            // countIndex advances in step with index, so row i takes its count from counts.get(i).
            int countIndex = 0;
            EmptyModifier modifier;
            while (true) {
                // Reassigned on every pass; after the loop it still holds EmptyModifier.instance,
                // which the name row and the links row reuse further down.
                modifier = EmptyModifier.instance;
                if (index >= 5) {
                    break;
                }
                int option = options[index];
                int nextCountIndex = countIndex + 1;
                // Each row spans the full width with a minimum height of 56, and Float.NaN is
                // passed as the maximum.
                UiModifier rowSize = Sizes.heightIn(Sizes.fillMaxWidth, 56.0F, Float.NaN);
                StateValue selectedOptionState = this.selectedOptionState;
                // The Number cast accepts any boxed numeric type; the row is selected when its
                // integer value equals this option.
                boolean selected = ((Number) selectedOptionState.getValue()).intValue() == option;
                RoleValue role = new RoleValue(3);
                // Bitwise | evaluates both changed calls every time, whereas || would skip the
                // second call once the first was true.
                boolean selectStale = composer.changedInstance(viewModel) | composer.changed(option);
                Object select = composer.rememberedValue();
                if (selectStale || select == empty) {
                    // The lambda captures this row's option value, so each row selects its own
                    // option.
                    select = new SelectOptionLambda(viewModel, option, (byte) 0);
                    composer.updateRememberedValue(select);
                }
                // The selection action goes on the whole row modifier rather than only on the
                // radio button.
                UiModifier rowModifier = LayoutHelpers.selectable(rowSize, selected, role, (Action) select);
                LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                // Node emission sequence, repeated for every row: capture the key hash, locals and
                // modifier, start a reusable node, create or reuse it, apply the four setters,
                // finish the key hash, emit children, then end(true).
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentCompositionLocalMap();
                UiModifier materialized = Equality.materializeModifier(composer, rowModifier);
                ComposeTokens.DEFAULT.getClass();
                composer.startReusableNode();
                // When the composer is inserting, a new node is created; otherwise the existing
                // node at this position is reused.
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap);
                NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
                NodeUpdater.finishKeyHash(composer);
                NodeUpdater.set(setModifier, composer, materialized);
                // Recomputes the same comparison as selected from the state's current value.
                RadioButtons.radioButton(((Number) selectedOptionState.getValue()).intValue() == option, null, false,
                        null, composer, 48);
                // Out-of-range positions fall back to 0. With a counts list of size 3, the rows at
                // positions 3 and 4 are labelled with count 0.
                List counts = (List) this.optionCountsState.getValue();
                String label = strings.afterReportsMessage(option,
                        ((Number) (countIndex >= 0 && countIndex < counts.size() ? counts.get(countIndex)
                                : Integer.valueOf(0))).intValue());
                CompositionLocalKey typeScaleKey = TypeScaleLocals.localTypeScale;
                TypeStyle labelStyle = ((TypeScale) composer.consume(typeScaleKey)).bodyLarge;
                TextComposables.text(label, SettingsLambdas.padding(modifier, 12.0F, 0.0F, 0.0F, 14), 0L, 0L, 0L, 0L,
                        0, false, 0, 0, labelStyle, composer, 48, 131068);
                // Closes the row node opened by startReusableNode.
                composer.end(true);
                // Only option value 1 gets an extra note, indented by 36. Every other row opens
                // and closes an empty group under a different key, so each branch still emits one
                // replace group.
                if (option == 1) {
                    composer.startReplaceGroup(-84805088);
                    String note = strings.earlyWarningDescription();
                    TypeStyle noteStyle = ((TypeScale) composer.consume(typeScaleKey)).bodyMedium;
                    long noteColor = ((ColorPalette) composer.consume(PaletteLocals.localPalette)).mutedText;
                    TextComposables.text(note, SettingsLambdas.padding(modifier, 36.0F, 0.0F, 0.0F, 14), noteColor,
                            0L, 0L, 0L, 0, false, 0, 0, noteStyle, composer, 48, 131064);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-84546145);
                    composer.end(false);
                }
                index++;
                countIndex = nextCountIndex;
            }
            // Closes the option-loop group opened before the loop.
            composer.end(false);
            TextComposables.text(StringResources.get(R.string.settings_theme, composer), null, 0L, 0L, 0L, 0L, 0, false,
                    0, 0, ((TypeScale) composer.consume(TypeScaleLocals.localTypeScale)).titleMedium, composer, 0,
                    131070);
            composer.startReplaceGroup(-119349689);
            // Emits one selectable row per ThemeMode entry, following the same node sequence as
            // the option rows.
            for (ThemeMode mode : (Iterable<ThemeMode>) ThemeMode.entries) {
                UiModifier rowSize = Sizes.heightIn(Sizes.fillMaxWidth, 56.0F, Float.NaN);
                StateValue themeState = this.themeState;
                boolean selected = (ThemeMode) themeState.getValue() == mode;
                RoleValue role = new RoleValue(3);
                // Staleness uses the mode's ordinal, so each row's lambda is rebuilt when a
                // different mode occupies its position.
                boolean selectStale = composer.changedInstance(viewModel) | composer.changed(mode.ordinal());
                Object select = composer.rememberedValue();
                if (selectStale || select == empty) {
                    select = new ViewModelLambda(viewModel, mode, (byte) 21);
                    composer.updateRememberedValue(select);
                }
                UiModifier rowModifier = LayoutHelpers.selectable(rowSize, selected, role, (Action) select);
                LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentCompositionLocalMap();
                UiModifier materialized = Equality.materializeModifier(composer, rowModifier);
                ComposeTokens.DEFAULT.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap);
                NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
                NodeUpdater.finishKeyHash(composer);
                NodeUpdater.set(setModifier, composer, materialized);
                RadioButtons.radioButton((ThemeMode) themeState.getValue() == mode, null, false, null, composer, 48);
                int ordinal = mode.ordinal();
                int labelRes;
                // Ordinal 0 maps to the system label, 1 to dark and 2 to light. Any other ordinal
                // calls Fail.unreachable and makes invoke return null, so adding a ThemeMode entry
                // also needs a branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Fail.unreachable();
                            return null;
                        }
                        labelRes = R.string.theme_light;
                    } else {
                        labelRes = R.string.theme_dark;
                    }
                } else {
                    labelRes = R.string.theme_system;
                }
                String label = StringResources.get(labelRes, composer);
                TypeStyle labelStyle = ((TypeScale) composer.consume(TypeScaleLocals.localTypeScale)).bodyLarge;
                TextComposables.text(label, SettingsLambdas.padding(modifier, 12.0F, 0.0F, 0.0F, 14), 0L, 0L, 0L, 0L,
                        0, false, 0, 0, labelStyle, composer, 48, 131068);
                composer.end(true);
            }
            // Closes the theme-loop group.
            composer.end(false);
            TextComposables.text(StringResources.get(R.string.settings_name_title, composer), null, 0L, 0L, 0L, 0L, 0,
                    false, 0, 0, Theme.typography(composer).titleMedium, composer, 0, 131070);
            FillModifier nameWidth = Sizes.fillMaxWidth;
            TypeStyle nameStyle = Theme.typography(composer).bodyLarge;
            // The name field uses keyboard settings different from those of both address fields.
            KeyboardSettings nameKeyboard = new KeyboardSettings(7, 119);
            boolean nameDoneViewModel = composer.changedInstance(viewModel);
            String nameText = this.nameText;
            // The done-action lambda is rebuilt when either the view model or nameText changes, so
            // it always captures the current text.
            boolean nameDoneStale = nameDoneViewModel | composer.changed(nameText);
            Object nameDone = composer.rememberedValue();
            if (nameDoneStale || nameDone == empty) {
                nameDone = new FieldLambda(viewModel, nameText, (byte) 18);
                composer.updateRememberedValue(nameDone);
            }
            ValueCallback onNameDone = (ValueCallback) nameDone;
            // Wraps onNameDone as the field's keyboard action.
            KeyboardActionSettings nameActions = new KeyboardActionSettings(onNameDone, 62);
            // This slot has no staleness check. It is built once while empty, so a later,
            // different nameState object is not picked up.
            Object nameChange = composer.rememberedValue();
            if (nameChange == empty) {
                nameChange = new StateLambda(nameState, (byte) 3);
                composer.updateRememberedValue(nameChange);
            }
            // Displays nameText, with the StateLambda holding nameState as its change callback.
            TextFields.outlinedField(nameText, (ValueCallback) nameChange, nameWidth, false, nameStyle,
                    SettingsLambdas.nameFieldLabel, false, null, nameKeyboard, nameActions, true, 0, 0, null, null,
                    composer, 12583344, 12779520, 8159064);
            String nameNote = StringResources.get(R.string.settings_name_note, composer);
            TypeStyle nameNoteStyle = Theme.typography(composer).bodyMedium;
            TextComposables.text(nameNote, null, Theme.colors(composer).mutedText, 0L, 0L, 0L, 0, false, 0, 0,
                    nameNoteStyle, composer, 0, 131066);
            // Row holding the name save and link buttons, spaced 8 apart and centred vertically.
            LayoutPolicy nameRowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
            int nameRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap nameRowLocals = composer.currentCompositionLocalMap();
            // Uses the EmptyModifier left in modifier after the option loop.
            UiModifier nameRowModifier = Equality.materializeModifier(composer, modifier);
            ComposeTokens.DEFAULT.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, nameRowPolicy);
            NodeUpdater.set(setLocalMap, composer, nameRowLocals);
            NodeUpdater.set(setCompositeKeyHash, composer, nameRowKeyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(setModifier, composer, nameRowModifier);
            // Keyed on the view model and nameText, so the save action always captures the current
            // text.
            boolean saveNameStale = composer.changedInstance(viewModel) | composer.changed(nameText);
            Object saveName = composer.rememberedValue();
            if (saveNameStale || saveName == empty) {
                saveName = new ViewModelLambda(viewModel, nameText, (byte) 22);
                composer.updateRememberedValue(saveName);
            }
            // Enabled is the negation of savingState's value, so the button is off while saving.
            // The value must be a non-null Boolean for the unboxing to work.
            Buttons.button((Action) saveName, null, !(Boolean) savingState.getValue(), null, null, null, null, null,
                    SettingsLambdas.nameSaveText, composer, 805306368, 506);
            TwoArgFunction openLink = this.openLink;
            // The link action is rebuilt when openLink, linkState or link changes; the | chain
            // ensures all three changed calls run.
            boolean openLinkChanged = composer.changed(openLink);
            StateValue linkState = this.linkState;
            boolean linkStateChanged = openLinkChanged | composer.changed(linkState);
            String link = this.link;
            boolean linkStale = linkStateChanged | composer.changed(link);
            Object linkAction = composer.rememberedValue();
            if (linkStale || linkAction == empty) {
                linkAction = new LinkLambda(openLink, link, linkState, (byte) 7);
                composer.updateRememberedValue(linkAction);
            }
            Buttons.textButton((Action) linkAction, null, false, null, null, null, SettingsLambdas.linkButtonText,
                    composer, 805306368, 510);
            // Closes the name row node opened before the save button.
            composer.end(true);
            TextComposables.text(StringResources.get(R.string.settings_install_id, composer), null, 0L, 0L, 0L, 0L, 0,
                    false, 0, 0, Theme.typography(composer).titleMedium, composer, 0, 131070);
            String installId = (String) this.installIdState.getValue();
            // An empty install id is shown as "..."; a null value would throw on length().
            TextComposables.text(installId.length() == 0 ? "..." : installId, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    Theme.typography(composer).bodyMedium, composer, 0, 131070);
            String installIdNote = StringResources.get(R.string.settings_install_id_note, composer);
            TypeStyle installIdNoteStyle = Theme.typography(composer).bodyMedium;
            TextComposables.text(installIdNote, null, Theme.colors(composer).mutedText, 0L, 0L, 0L, 0, false, 0, 0,
                    installIdNoteStyle, composer, 0, 131066);
            TextComposables.text(StringResources.get(R.string.home_support, composer), null, 0L, 0L, 0L, 0L, 0, false,
                    0, 0, Theme.typography(composer).titleMedium, composer, 0, 131070);
            String supportNote = StringResources.get(R.string.settings_support_note, composer);
            TypeStyle supportNoteStyle = Theme.typography(composer).bodyMedium;
            TextComposables.text(supportNote, null, Theme.colors(composer).mutedText, 0L, 0L, 0L, 0, false, 0, 0,
                    supportNoteStyle, composer, 0, 131066);
            // Support and feedback buttons share UrlLambda and differ only in their URL and tag, 0
            // or 1; each is keyed on openLink and its own URL.
            boolean supportOpenChanged = composer.changed(openLink);
            String supportUrl = this.supportUrl;
            boolean supportStale = supportOpenChanged | composer.changed(supportUrl);
            Object openSupport = composer.rememberedValue();
            if (supportStale || openSupport == empty) {
                openSupport = new UrlLambda(openLink, supportUrl, (byte) 0);
                composer.updateRememberedValue(openSupport);
            }
            Buttons.button((Action) openSupport, null, false, null, null, null, null, null,
                    SettingsLambdas.supportButtonText, composer, 805306368, 510);
            boolean feedbackOpenChanged = composer.changed(openLink);
            String feedbackUrl = this.feedbackUrl;
            boolean feedbackStale = feedbackOpenChanged | composer.changed(feedbackUrl);
            Object openFeedback = composer.rememberedValue();
            if (feedbackStale || openFeedback == empty) {
                openFeedback = new UrlLambda(openLink, feedbackUrl, (byte) 1);
                composer.updateRememberedValue(openFeedback);
            }
            Buttons.textButton((Action) openFeedback, null, false, null, null, null,
                    SettingsLambdas.feedbackButtonText, composer, 805306368, 510);
            // Links row, aligned to the top with spacing 8, holding one text button per document
            // entry.
            LayoutPolicy linksRowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)), UiStatics.top, composer, 6);
            int linksRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap linksRowLocals = composer.currentCompositionLocalMap();
            UiModifier linksRowModifier = Equality.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, linksRowPolicy);
            NodeUpdater.set(setLocalMap, composer, linksRowLocals);
            NodeUpdater.set(setCompositeKeyHash, composer, linksRowKeyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(setModifier, composer, linksRowModifier);
            composer.startReplaceGroup(-1815710173);
            // Two fixed entries, terms and privacy, each carrying a label resource, a tag string
            // and a URL.
            for (Trio entry : (List<Trio>) CollectionUtils.listOf(new Trio[]{
                    new Trio(R.string.settings_terms, "terms", this.termsUrl),
                    new Trio(R.string.settings_privacy, "privacy", privacyUrl)})) {
                int labelRes = entry.first.intValue();
                String tag = (String) entry.second;
                String url = (String) entry.third;
                // Four inputs decide staleness, and all four changed calls run because of the
                // bitwise | chain.
                boolean documentStale = composer.changed(openLink) | composer.changed(linkState)
                        | composer.changed(tag) | composer.changed(url);
                Object openDocument = composer.rememberedValue();
                if (documentStale || openDocument == empty) {
                    openDocument = new DocumentLinkLambda(openLink, tag, url, linkState);
                    composer.updateRememberedValue(openDocument);
                }
                Buttons.textButton((Action) openDocument, null, false, null, null, null,
                        ComposableLambdas.remember(661879142, new LinkLabelLambda(labelRes), composer), composer,
                        805306368, 510);
            }
            // end(false) closes the entry-loop group, and end(true) then closes the links row
            // node.
            composer.end(false);
            composer.end(true);
            // Formats a literal version string into the settings_version resource and shows it in
            // muted text.
            String version = StringResources.format(R.string.settings_version, new Object[]{"0.0.2"}, composer);
            TypeStyle versionStyle = ((TypeScale) composer.consume(TypeScaleLocals.localTypeScale)).bodyMedium;
            TextComposables.text(version, null, ((ColorPalette) composer.consume(PaletteLocals.localPalette)).mutedText,
                    0L, 0L, 0L, 0, false, 0, 0, versionStyle, composer, 0, 131066);
        } else {
            // Reached when shouldExecute returns false: nothing in the body is emitted, and the
            // composer skips to the end of the current group.
            composer.skipToGroupEnd();
        }
        // Both branches return UnitValue.instance; only the unreachable theme-ordinal path returns
        // null.
        return UnitValue.instance;
    }
}

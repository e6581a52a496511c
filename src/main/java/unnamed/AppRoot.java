/*
 * Draws the whole UI from the view model's current values each time it is invoked. A pending
 * warning covers every tab. Otherwise the Result screen shows only while a result exists, Settings
 * shows on its tab, and Home shows in every other case. Buttons write into the view model's states
 * (tab, input, warning) or call its actions, and those changes make the activity compose again.
 * Every link is built against the server address from Settings, or against the default server when
 * that address is blank.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's root screen, chosen by the view model's tab: Home (the link field, Paste, Check, how it works with Read the
 * guidelines until they are opened once, Support, Settings), the Result of a check (with Back and the votes) or
 * Settings (with Back).
 */
public final class AppRoot implements TwoArgFunction {
    public final ResolverViewModel viewModel;
    public final Activity activity;

    public AppRoot(ResolverViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    /**
     * Wraps one HomeScreenContent variant as a button's content, and the variant number selects
     * which content is drawn.
     */
    private static ComposableContent label(int variant) {
        return new ComposableContent(0, new HomeScreenContent((byte) variant));
    }

    private String server() {
        String address = viewModel.getServerAddress().getValue().trim();
        // Example: an address of "  " trims to empty and gives SettingsStore.DEFAULT_SERVER, while
        // any other address is used trimmed.
        return address.isEmpty() ? SettingsStore.DEFAULT_SERVER : address;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Tab tab = viewModel.getTab().getValue();
        UiState result = viewModel.getResult().getValue();
        WarnedInfo warning = viewModel.getWarning().getValue();
        // The order matters. The warning is tested first so it covers any tab, and Tab.Result with
        // a null result falls through to Home instead of drawing an empty screen.
        if (warning != null) {
            // Each screen opens a replace group under its own key, so switching screens replaces
            // the old screen's composed state instead of reusing it. end(false) closes whichever
            // group was opened.
            composer.startReplaceGroup(4);
            warning(composer, warning);
        } else if (tab == Tab.Result && result != null) {
            composer.startReplaceGroup(1);
            result(composer, result);
        } else if (tab == Tab.Settings) {
            composer.startReplaceGroup(2);
            settings(composer);
        } else {
            composer.startReplaceGroup(3);
            home(composer);
        }
        composer.end(false);
        return UnitValue.INSTANCE;
    }

    private void home(Composer composer) {
        TextFields.outlinedField(viewModel.getInput().getValue(), text -> {
            viewModel.getInput().setValue((String) text);
            return UnitValue.INSTANCE;
        }, Sizes.fillMaxWidth, false, null, null, false, null, new KeyboardSettings(7, 119), null, true, 0, 0, null,
                null, composer, 0, 0, 0);
        String error = viewModel.getError().getValue();
        if (error != null) {
            TextButton.text(error, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0x3fffe);
        }
        // The list error is shown in addition to the check error, not instead of it.
        if (viewModel.getListError().getValue() != null) TextButton.text(viewModel.getListError().getValue(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0x3fffe);
        Buttons.button(this::paste, null, true, null, null, null, null, null, label(8), composer, 0, 0);
        Buttons.button(() -> {
            // Checks whatever the field holds at the moment of the tap.
            viewModel.resolveUrl(viewModel.getInput().getValue());
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, null, null, label(9), composer, 0, 0);
        // The how-it-works card: its texts, then Read the guidelines until they have been opened from here once.
        composer.startReusableNode();
        // The card node opened here is closed by end(true) below, after the optional guidelines
        // button.
        composer.createNode();
        new HomeScreenContent((byte) 12).invoke(new CardScope(), composer, 0);
        if (!viewModel.getGuideShown().getValue()) {
            Buttons.textButton(() -> {
                // The guide is marked shown before the link opens, so the button is gone on the
                // next pass even when no app can open the link.
                viewModel.setGuideShown();
                return openLink(StatsPreferences.buildUrl(server(), "guidelines"));
            }, null, true, null, null, null, label(18), composer, 0, 0);
        }
        composer.end(true);
        Buttons.textButton(() -> openLink(StatsPreferences.buildUrl(server(), "support")), null, true, null, null, null, label(5), composer, 0, 0);
        Buttons.textButton(() -> {
            viewModel.getTab().setValue(Tab.Settings);
            // Refreshing on the way in lets Settings show counts taken from the list that is
            // cached now.
            viewModel.refreshOptionCounts();
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, label(7), composer, 0, 0);
    }

    private Object paste() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // An empty clipboard leaves the field unchanged. Only the first item is used, coerced to
        // text so that a clip that isn't text still yields a string.
        if (clip != null && clip.getItemCount() > 0) {
            CharSequence text = clip.getItemAt(0).coerceToText(activity);
            viewModel.getInput().setValue(text.toString());
        }
        return UnitValue.INSTANCE;
    }

    private Object openLink(String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app on the device opens links: the tap does nothing.
        }
        // Returns Unit so it can serve directly as the result of a button action.
        return UnitValue.INSTANCE;
    }

    private Action back() {
        return () -> {
            // Back only changes the tab and leaves the result in the view model.
            viewModel.getTab().setValue(Tab.Home);
            return UnitValue.INSTANCE;
        };
    }

    private void result(Composer composer, UiState state) {
        Buttons.textButton(back(), null, true, null, null, null, label(1), composer, 0, 0);
        ResourceProvider lang = viewModel.lang();
        new ResultContent(state, viewModel, lang, LocalizedStrings.forProvider(lang), true, false)
                .invoke(new Layout(), composer, 0);
        // Votes need a finished check with no error that produced a post key. A loading or failed
        // result shows only its content and Back.
        if (!state.loading && state.error == null && state.postKey != null) {
            Buttons.button(() -> {
                viewModel.submit("ai", null);
                return UnitValue.INSTANCE;
            }, null, !state.posting, null, null, null, null, null, label(16), composer, 0, 0);
            Buttons.button(() -> {
                viewModel.submit("not_ai", null);
                return UnitValue.INSTANCE;
            }, null, !state.posting, null, null, null, null, null, label(17), composer, 0, 0);
        }
    }

    /** The server's warning: its note, Read guidelines (opens them), I understand and Not now (both close it). */
    private void warning(Composer composer, WarnedInfo warning) {
        TextButton.text(warning.message, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0x3fffe);
        Action close = () -> {
            // Clearing the warning is what closes it: invoke then falls through to the tab
            // screens.
            viewModel.getWarning().setValue(null);
            return UnitValue.INSTANCE;
        };
        // Opening the guidelines leaves the warning up, and only the two close buttons clear it.
        Buttons.button(() -> openLink(warning.guidelinesUrl), null, true, null, null, null, null, null, label(14), composer, 0, 0);
        Buttons.button(close, null, true, null, null, null, null, null, label(11), composer, 0, 0);
        Buttons.textButton(close, null, true, null, null, null, label(15), composer, 0, 0);
    }

    /** The settings screen's states keep their identity across passes; the view model's values refresh them. */
    private MutableStateValue state(Composer composer, Object initial) {
        // Remembered values are matched by the order of calls, so settings must call state and
        // current in the same order on every pass.
        Object remembered = composer.rememberedValue();
        // The empty marker means nothing is stored yet. The first pass creates the state from
        // initial, and later passes get the same object back and ignore initial.
        if (remembered == ComposerConstants.empty) {
            remembered = new MutableStateValue(initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableStateValue) remembered;
    }

    private MutableStateValue current(Composer composer, Object value) {
        MutableStateValue state = state(composer, value);
        // Unlike state, the view model's value overwrites the remembered one on every pass, so
        // these states mirror the view model and don't keep edits.
        state.setValue(value);
        return state;
    }

    private void settings(Composer composer) {
        Buttons.textButton(back(), null, true, null, null, null, label(1), composer, 0, 0);
        String name = viewModel.getDisplayName().getValue();
        // The server, list and name states take the view model's value only on the first pass, so
        // text typed in Settings is not overwritten when the view model emits.
        MutableStateValue serverState = state(composer, viewModel.getServerAddress().getValue());
        MutableStateValue listState = state(composer, viewModel.getListAddress().getValue());
        MutableStateValue nameState = state(composer, name != null ? name : "");
        MutableStateValue optionState = current(composer, viewModel.getWarnAfter().getValue());
        MutableStateValue countsState = current(composer, viewModel.getOptionCounts().getValue());
        MutableStateValue themeState = current(composer, viewModel.getTheme().getValue());
        MutableStateValue linkState = current(composer, server());
        MutableStateValue savingState = current(composer, viewModel.getSaving().getValue());
        MutableStateValue installIdState = current(composer, viewModel.getInstallId().getValue());
        // Worked out once so that every document link built below points at the same server.
        String server = server();
        TwoArgFunction open = (url, tag) -> openLink((String) url);
        new SettingsScreen((String) serverState.getValue(), viewModel, (String) listState.getValue(),
                LocalizedStrings.forProvider(viewModel.lang()), (String) nameState.getValue(), open, StatsPreferences.buildUrl(server, "support"),
                StatsPreferences.buildUrl(server, "guidelines"), serverState, listState, optionState, countsState, themeState, nameState, linkState,
                StatsPreferences.buildUrl(server, "stats"), savingState, installIdState,
                StatsPreferences.buildUrl(server, "terms"), StatsPreferences.buildUrl(server, "privacy"))
                .invoke(composer, 0);
    }
}

/*
 * Builds the screen from one view model and keeps it in step with that view model. Every emission
 * of its state flows re-applies the theme and recomposes, its event flow shows each message as a
 * long toast, and plain text shared to the app, at start or by a later intent, goes into the link
 * field and is checked. The collectors run on a main-thread scope that onCreate makes and
 * onDestroy cancels.
 */
package com.sysadmindoc.secondlook;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ActivityBase;
import unnamed.ActivityValueProvider;
import unnamed.AppRoot;
import unnamed.Composer;
import unnamed.ResolverViewModel;
import unnamed.ShowMessage;
import unnamed.Theme;
import unnamed.ThemeMode;

/**
 * The app's start: shows the root screen for the one view model, composes it again whenever the view model's state
 * changes, and checks a link shared to the app as text.
 */
public class MainActivity extends ActivityBase {
    private ResolverViewModel viewModel;
    private CoroutineScope scope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, Object> store = (Map<String, Object>) new ActivityValueProvider(this, (byte) 1).invoke();
        Function1<Class<?>, Object> factory = (Function1<Class<?>, Object>) new ActivityValueProvider(this, (byte) 0).invoke();
        // computeIfAbsent calls the factory only when the store holds nothing under the class
        // name, so a view model already in the store is reused rather than built again.
        viewModel = (ResolverViewModel) store.computeIfAbsent(ResolverViewModel.class.getName(),
                key -> factory.invoke(ResolverViewModel.class));
        // Applied before setContent so that the first views and the window background already
        // match the saved setting.
        applyTheme(viewModel.getTheme().getValue());
        AppRoot root = new AppRoot(viewModel, this);
        setContent((composer, changed) -> {
            // dark() is worked out again on each pass, so with the System setting a change of the
            // device's night mode shows on the next composition.
            Theme.provide((Composer) composer, dark(viewModel.getTheme().getValue()));
            return root.invoke(composer, changed);
        });
        // The collectors below recompose and show toasts, so they run on the main dispatcher.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        Flow<Object> changes = FlowKt.merge(viewModel.getTab(), viewModel.getInput(), viewModel.getError(),
                viewModel.getResult(), viewModel.getTheme(), viewModel.getServerAddress(), viewModel.getListAddress(),
                viewModel.getDisplayName(), viewModel.getWarnAfter(), viewModel.getOptionCounts(), viewModel.getSaving(), viewModel.getListError(),
                viewModel.getInstallId(), viewModel.getWarning(), viewModel.getGuideShown());
        // Any value from any of the merged flows causes a full theme re-apply and recompose, and
        // the value itself is ignored.
        FlowKt.launchIn(FlowKt.onEach(changes, (value, continuation) -> {
            applyTheme(viewModel.getTheme().getValue());
            recompose();
            return Unit.INSTANCE;
        }), scope);
        FlowKt.launchIn(FlowKt.onEach(viewModel.getEventFlow(), (event, continuation) -> {
            Toast.makeText(this, ((ShowMessage) event).message, Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }), scope);
        checkShared(getIntent());
    }

    /** Whether the theme setting is dark: System follows the device's night mode. */
    private boolean dark(ThemeMode mode) {
        boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // Example: System with the night bits set gives dark, and Light gives light whatever the
        // device mode.
        return mode == ThemeMode.Dark || mode == ThemeMode.System && night;
    }

    /** The theme setting, applied to the views made from now on and the window. */
    private void applyTheme(ThemeMode mode) {
        setTheme(dark(mode) ? android.R.style.Theme_DeviceDefault : android.R.style.Theme_DeviceDefault_Light);
        TypedArray colors = obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
        // The default 0 of getColor is used when the theme has no colorBackground. recycle
        // releases the TypedArray, so it can't be read after that.
        getWindow().setBackgroundDrawable(new ColorDrawable(colors.getColor(0, 0)));
        colors.recycle();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that started
        // the activity.
        setIntent(intent);
        checkShared(intent);
    }

    /** A link shared as plain text goes into the field and is checked at once. */
    private void checkShared(Intent intent) {
        if (intent == null || !Intent.ACTION_SEND.equals(intent.getAction()) || !"text/plain".equals(intent.getType())) {
            return;
        }
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (text == null) {
            return;
        }
        // The whole shared text is used as it is, words around a link included, and resolveUrl
        // gets the same text.
        viewModel.getInput().setValue(text);
        viewModel.resolveUrl(text);
        recompose();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops both collectors, so no recompose or toast runs after the
        // activity is destroyed.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}

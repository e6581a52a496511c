/*
 * Packs many small deferred actions into one Runnable, selected by kind. The actions are a
 * semantics change check, a content-capture diff that emits appear and disappear events, emoji
 * font loading with success or failure callbacks, lifecycle pause and stop dispatch, showing the
 * soft keyboard, and flushing queued text input commands. Cases 1, 2, 5 and the default each clear
 * a scheduled or pending field on their target as part of the work.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sysadmindoc.secondlook.MainActivity;

import java.nio.MappedByteBuffer;

/**
 * Runs one of several unrelated actions chosen by kind. target must have the type that
 * the chosen case casts it to, or run throws ClassCastException.
 */
public final class SwitchRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public SwitchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((TaskHolder) obj).execute();
                return;
            case 1:
                SemanticsHost semanticsHost = (SemanticsHost) obj;
                // Measure and layout run before the semantics check, so the check sees current
                // positions; each step ends its own trace section in finally even if it throws.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    semanticsHost.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    semanticsHost.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // checkScheduled is cleared only after both steps return, so an exception leaves
                // it true.
                semanticsHost.checkScheduled = false;
                return;
            case 2:
                ContentCaptureHost contentCaptureHost = (ContentCaptureHost) obj;
                // When content capture is disabled the case does nothing and checkPending stays as
                // it was.
                if (contentCaptureHost.isEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        HostView hostView = contentCaptureHost.view;
                        hostView.measureAndLayout(true);
                        final ControlTable controlTable = contentCaptureHost.previousNodes;
                        final int[] keys = controlTable.keys;
                        final long[] metadata = controlTable.metadata;
                        final int length = metadata.length - 2;
                        // Walk the occupied slots of the previous node table, eight metadata bytes per group.
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = metadata[i];
                                // A group is skipped when every byte has its top bit set and its
                                // lowest bit clear; otherwise its bytes are read low byte first,
                                // and a byte below 128 marks a slot holding a key.
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // slotCount is 8 for every group before the last. For i == length it
                                    // is 7, because ~(0) >>> 31 is 1, so the last group scans
                                    // seven bytes.
                                    int slotCount = 8 - ((~(i - length)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((255 & j) < 128) {
                                            // Group i, slot s maps to keys[8 * i + s], so group 2,
                                            // slot 3 reads keys[19]. A key from the previous table
                                            // that is absent from currentNodes gets a
                                            // VIEW_DISAPPEAR event and a signal on eventChannel.
                                            final int nodeId = keys[(i << 3) + slot];
                                            if (!contentCaptureHost.currentNodes().contains(nodeId)) {
                                                contentCaptureHost.events.add(new ViewAppearEvent(nodeId, contentCaptureHost.timestamp, EventType.VIEW_DISAPPEAR, null));
                                                contentCaptureHost.eventChannel.send(UnitValue.INSTANCE);
                                            }
                                        }
                                        j >>= 8;
                                    }
                                    // Only the last group has slotCount 7, so this break ends the
                                    // scan after it, the same point the i == length test below
                                    // reaches.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (i != length) {
                                    i++;
                                } else {
                                    break;
                                }
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Trace sections nest here: changeChecker is open around the whole
                            // block and sendAppearEvents around this call. On success each is
                            // ended once; on an exception the inner catch ends one and rethrows to
                            // the outer catch, which ends the other.
                            contentCaptureHost.sendAppearEvents(hostView.getSemanticsOwner().getRoot(), contentCaptureHost.rootSnapshot);
                            Trace.endSection();
                            contentCaptureHost.sendChanges(contentCaptureHost.currentNodes());
                            // The disappearance scan and both sends all run before updateSnapshot,
                            // and checkPending is cleared only once they all return.
                            contentCaptureHost.updateSnapshot();
                            contentCaptureHost.checkPending = false;
                            Trace.endSection();
                            return;
                        } catch (Throwable t) {
                            Trace.endSection();
                            throw t;
                        }
                    } catch (Throwable t) {
                        Trace.endSection();
                        throw t;
                    }
                } else {
                    return;
                }
            case 3:
                ActionMode actionMode = ((ActionModeHolder) obj).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            case 4:
                ActivityBase.update((MainActivity) obj);
                return;
            case 5:
                final CallbackHolder callbackHolder = (CallbackHolder) obj;
                Runnable runnable = callbackHolder.pendingAction;
                if (runnable != null) {
                    // The action is cleared after it runs, so it runs at most once, but if run
                    // throws the field keeps it.
                    runnable.run();
                    callbackHolder.pendingAction = null;
                    return;
                }
                return;
            case 6:
                FontLoader fontLoader = (FontLoader) obj;
                synchronized (fontLoader.lock) {
                    // Without a callback the case returns before fetching anything.
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontFetchResult fetchResult = fontLoader.fetchFont();
                    int status = fetchResult.statusCode;
                    if (status == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any status other than 0 becomes a RuntimeException, which the outer catch
                    // turns into onFailed followed by cleanUp.
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    EmojiMetadataRepo emojiMetadataRepo;
                    try {
                        int i6 = EmojiConstants.traceMarker;
                        // This section wraps typeface creation, file mapping and metadata parsing,
                        // and the finally below ends it even when any of them throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.context;
                        FontFetchResult[] fontFetchResultArr = {fetchResult};
                        FontFamilyConfig fontFamilyConfig = TypefaceCompatHolder.impl;
                        RuntimeHelpers.beginTrace("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceCompatHolder.impl.createFromFontInfo(context, fontFetchResultArr);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = ComposeHelpers.mapFile(fontLoader.context, fetchResult.uri);
                        // Both the typeface and the mapped font file are required; if either is
                        // null the error goes to the outer catch.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            emojiMetadataRepo = new EmojiMetadataRepo(typeface, MetadataParser.parse(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (fontLoader.lock) {
                        // The callback is read again under the lock; if it is null by now, the
                        // loaded metadata is dropped. cleanUp runs after either outcome.
                        CollectionUtils collectionUtils = fontLoader.callback;
                        if (collectionUtils != null) {
                            collectionUtils.onLoaded(emojiMetadataRepo);
                        }
                    }
                    fontLoader.cleanUp();
                } catch (Throwable t) {
                    synchronized (fontLoader.lock) {
                        CollectionUtils collectionUtils2 = fontLoader.callback;
                        if (collectionUtils2 != null) {
                            collectionUtils2.onFailed(t);
                        }
                    }
                    fontLoader.cleanUp();
                }
                return;
            case 7:
                FocusState focusState = (FocusState) obj;
                LifecycleRegistry lifecycleRegistry = focusState.registry;
                int i7 = focusState.resumedCount;
                // ON_PAUSE is sent when nothing is resumed, and ON_STOP only once a pause has been
                // sent and nothing is started, so pause always precedes stop. With resumedCount 0
                // and startedCount 1 only ON_PAUSE goes out; a later run with startedCount 0 sends
                // ON_PAUSE again, then ON_STOP.
                if (i7 == 0) {
                    focusState.pauseSent = true;
                    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (focusState.startedCount == 0 && focusState.pauseSent) {
                    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    focusState.stopSent = true;
                    return;
                }
                return;
            case 8:
                LayoutHelper.flush((LayoutHelper) obj);
                return;
            case 9:
                // input_method is the value of Context.INPUT_METHOD_SERVICE; flags 0 requests the
                // keyboard with no extra options.
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            default:
                TextInputSession textInputSession = (TextInputSession) obj;
                InputSessionBundle inputSessionBundle = textInputSession.bundle;
                // pendingTask is cleared before the early return below, so every run clears it.
                textInputSession.pendingTask = null;
                CommandQueue commandQueue = textInputSession.commands;
                View view2 = textInputSession.view;
                // If this view lacks focus and another text editor in the window holds it, the
                // queued commands are discarded without acting on them.
                if (!view2.isFocused()) {
                    View findFocus = view2.getRootView().findFocus();
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        commandQueue.clear();
                        return;
                    }
                }
                Object[] items = commandQueue.items;
                int i8 = commandQueue.size;
                Boolean bool = null;
                Boolean bool2 = null;
                // Ordinals 0 and 1 request an input restart; 2 and 3 change keyboard visibility.
                for (int i9 = 0; i9 < i8; i9++) {
                    InputCommand inputCommand = (InputCommand) items[i9];
                    // bool2 keeps the last restart request, TRUE for ordinal 0 and FALSE for 1,
                    // and bool the resulting keyboard visibility. A show or hide after a FALSE
                    // restart is ignored: ordinal 1 followed by ShowKeyboard leaves bool FALSE, so
                    // the keyboard is hidden.
                    int ordinal = inputCommand.ordinal();
                    if (ordinal == 0) {
                        bool2 = Boolean.TRUE;
                        bool = bool2;
                    } else if (ordinal == 1) {
                        bool2 = Boolean.FALSE;
                        bool = bool2;
                    } else if (ordinal == 2 || ordinal == 3) {
                        if (!Equality.areEqual(bool2, Boolean.FALSE)) {
                            bool = Boolean.valueOf(inputCommand == InputCommand.ShowKeyboard);
                        }
                    } else {
                        Fail.unreachable();
                        return;
                    }
                }
                // The queue is cleared before acting, and order matters: a TRUE restart runs
                // before the keyboard change, a FALSE restart after it.
                commandQueue.clear();
                if (Equality.areEqual(bool2, Boolean.TRUE)) {
                    ((InputMethodManager) ((LazyValue) inputSessionBundle.inputMethodManager).getValue()).restartInput((View) inputSessionBundle.view);
                }
                if (bool != null) {
                    if (bool.booleanValue()) {
                        ((KeyboardController) ((KeyboardController) inputSessionBundle.keyboard).inner).show();
                    } else {
                        ((KeyboardController) ((KeyboardController) inputSessionBundle.keyboard).inner).hide();
                    }
                }
                if (Equality.areEqual(bool2, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyValue) inputSessionBundle.inputMethodManager).getValue()).restartInput((View) inputSessionBundle.view);
                    return;
                }
                return;
        }
    }
}

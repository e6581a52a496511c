/*
 * Suspend block that marks an entry as flagged in preferences for the month of a timestamp. If the
 * stored month differs, it first stores the new month, zeroes the count and removes the flagged
 * list. Then, if the entry is not already in the newline-separated list, it increments the count
 * and appends the entry, with the list passed through ListOps.limit(1000).
 */
package unnamed;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class MarkFlaggedLambda extends SuspendBlock implements BinaryFunction {
    /**
     * Receiver preferences, assigned by create before invokeSuspend runs.
     */
    public Object preferences;
    public final String entry;
    public final long timestampMillis;

    public MarkFlaggedLambda(String entry, long timestampMillis, Continuation continuation) {
        super(2, continuation);
        this.entry = entry;
        this.timestampMillis = timestampMillis;
    }

    @Override // unnamed.SuspendBlock
    public final Continuation create(Continuation continuation, Object receiver) {
        final MarkFlaggedLambda lambda = new MarkFlaggedLambda(entry, timestampMillis, continuation);
        lambda.preferences = receiver;
        return lambda;
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object result) {
        MutablePrefs prefs = (MutablePrefs) this.preferences;
        ResultKt.throwOnFailure(result);
        String month = StatsPreferences.formatMonth(timestampMillis);

        // A new month resets the count and the flagged entries
        PrefKey monthKey = StatsPreferences.flaggedMonthKey;
        if (!Equality.areEqual(prefs.get(monthKey), month)) {
            prefs.set(monthKey, month);
            prefs.set(StatsPreferences.flaggedCountKey, 0);
            PrefKey flaggedKey = StatsPreferences.flaggedKey;
            // Removing the key directly from values bypasses set, so the frozen check has to be
            // done explicitly first.
            prefs.checkNotFrozen();
            prefs.values.remove(flaggedKey);
        }

        String flaggedText = (String) prefs.get(StatsPreferences.flaggedKey);
        ArrayList parsedList = StatsPreferences.parseLines(flaggedText);
        if (!parsedList.contains(entry)) {
            Integer num = (Integer) prefs.get(StatsPreferences.flaggedCountKey);
            // A missing count starts from 0, so the first flag in a month stores 1.
            int countAsInt = num != null ? num.intValue() : 0;
            prefs.set(StatsPreferences.flaggedCountKey, countAsInt + 1);
            prefs.set(StatsPreferences.flaggedKey,
                    ListOps.joinToString(ListOps.limit(1000, ListOps.append(parsedList, entry)), "\n", null, null, null, 62));
        }
        return UnitValue.instance;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object receiver, Object continuation) {
        MutablePrefs prefs = (MutablePrefs) receiver;
        MarkFlaggedLambda block = (MarkFlaggedLambda) create((Continuation) continuation, prefs);
        UnitValue unitResult = UnitValue.instance;
        // Runs the body synchronously on a fresh copy and always returns unit.
        block.invokeSuspend(unitResult);
        return unitResult;
    }
}

// Stand-in for DataStore's MutablePreferences: a map of preference keys to values that can be frozen;
// a frozen one refuses changes.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class MutablePrefs {
    public final Map<PrefKey, Object> values;
    private boolean frozen;

    public MutablePrefs(Map<PrefKey, Object> values, boolean frozen) {
        this.values = values;
        this.frozen = frozen;
    }

    public MutablePrefs(boolean frozen) {
        this(new LinkedHashMap<>(), frozen);
    }

    public void checkNotFrozen() {
        if (frozen) throw new IllegalStateException("these preferences are frozen; edit a mutable copy");
    }

    public void freeze() {
        frozen = true;
    }

    public Object get(PrefKey key) {
        return values.get(key);
    }

    /** Stores value under key (a null value removes the key); a set is stored as an unmodifiable copy. */
    public void set(PrefKey key, Object value) {
        checkNotFrozen();
        if (value == null) {
            values.remove(key);
        } else if (value instanceof Set) {
            values.put(key, Collections.unmodifiableSet(new LinkedHashSet<>((Set<?>) value)));
        } else {
            values.put(key, value);
        }
    }

    public void put(PrefKey key, Object value) {
        set(key, value);
    }

    public Map<PrefKey, Object> asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** An unfrozen copy to edit. */
    public MutablePrefs toMutable() {
        return new MutablePrefs(new LinkedHashMap<>(values), false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MutablePrefs && ((MutablePrefs) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}

// Stand-in for DataStore's Preferences.Pair (a key with the value to put under it), as a type only.
package unnamed;

public final class PreferencePair {
}

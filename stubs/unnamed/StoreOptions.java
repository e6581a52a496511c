// Stand-in for DataStore's default corruption handler: a corrupt file is not replaced, its error is rethrown.
package unnamed;

public final class StoreOptions {
    public final byte kind;

    public StoreOptions(byte kind) {
        this.kind = kind;
    }

    public MutablePrefs handleCorruption(Throwable error) {
        throw sneakyThrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

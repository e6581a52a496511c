// Stand-in for the default of a composition local read from Defaults.cachedValue (null until it is set).
package unnamed;

public final class DefaultsFactory implements Function0 {
    public final byte kind;

    public DefaultsFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Defaults.cachedValue;
    }
}

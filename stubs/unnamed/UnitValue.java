// Stand-in for Kotlin's Unit: the single "no value" result, under both field names its callers use.
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}

package unit;

/** Stands in for kotlin.Unit under the name unit.UnitValue: INSTANCE is kotlin.Unit.INSTANCE itself. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}

package androidx.compose.runtime;

/** Stand-in for Jetpack Compose's MutableFloatState: a MutableState of a Float with floatValue. */
public interface MutableFloatState extends MutableState<Float> {
    default float getFloatValue() {
        return getValue();
    }

    default void setFloatValue(float value) {
        setValue(value);
    }
}

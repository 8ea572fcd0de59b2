package androidx.compose.runtime;

/**
 * Stand-in for Jetpack Compose's MutableState: the last link of the state interface chain that starts at R.R0_2, so
 * a state made on either side (Java or Kotlin) goes under every name.
 */
public interface MutableState<T> extends app.runtime.CompositionContext<T> {
    default T component1() {
        return getValue();
    }

    default kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }
}

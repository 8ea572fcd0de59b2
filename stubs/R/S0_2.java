package R;

/**
 * Stand-in for Jetpack Compose's (Providable)CompositionLocal under the short name R.S0_2: composer.m(local) /
 * consume(local) answers the default made from the composer (LocalContext: the Activity); nothing provides values.
 */
public class S0_2 {
    private final java.util.function.Function<q_2, Object> defaultValue;

    public S0_2(java.util.function.Function<q_2, Object> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue(q_2 composer) {
        return defaultValue.apply(composer);
    }
}

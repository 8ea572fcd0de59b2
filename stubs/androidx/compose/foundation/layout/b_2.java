package androidx.compose.foundation.layout;

/** Stand-in for Jetpack Compose's PaddingKt on the Java side under the short name b_2: the padding functions keep the modifier as it is (no measuring). */
public final class b_2 {
    public static e0.Modifier f(e0.p_2 modifier, Object paddingValues) {
        return e0.Modifier.of(modifier);
    }

    public static e0.Modifier g(e0.p_2 modifier, float all) {
        return e0.Modifier.of(modifier);
    }

    public static e0.Modifier h(e0.p_2 modifier, float horizontal, float vertical) {
        return e0.Modifier.of(modifier);
    }

    public static e0.Modifier i(e0.p_2 modifier, float horizontal, float vertical, int mask) {
        return e0.Modifier.of(modifier);
    }
}

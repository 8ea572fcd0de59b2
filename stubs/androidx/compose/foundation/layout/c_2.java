package androidx.compose.foundation.layout;

/**
 * Stand-in for Jetpack Compose's SizeKt on the Java side under the short name c_2: a fillMaxWidth, c fillMaxSize;
 * the size functions (c height, e heightIn, i size, l width, m widthIn) keep the modifier as it is (no measuring).
 */
public final class c_2 {
    public static final FillElement a = new FillElement();
    public static final FillElement c = new FillElement();

    public static e0.Modifier c(e0.p_2 modifier, float size) {
        return e0.Modifier.of(modifier);
    }

    public static e0.Modifier e(e0.p_2 modifier, float min, float max, int mask) {
        return e0.Modifier.of(modifier);
    }

    public static e0.Modifier i(e0.p_2 modifier, float size) {
        return e0.Modifier.of(modifier);
    }

    public static e0.Modifier l(e0.p_2 modifier, float size) {
        return e0.Modifier.of(modifier);
    }

    public static e0.Modifier m(e0.p_2 modifier, float min, float max, int mask) {
        return e0.Modifier.of(modifier);
    }
}

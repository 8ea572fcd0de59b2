package androidx.compose.ui.draw;

/** Stand-in for Jetpack Compose's DrawModifierKt on the Java side: drawBehind keeps the modifier as it is (no drawing). */
public final class DrawModifierKt {
    public static e0.Modifier drawBehind(e0.p_2 modifier, Object onDraw) {
        return e0.Modifier.of(modifier);
    }
}

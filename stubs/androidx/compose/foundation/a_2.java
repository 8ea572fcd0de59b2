package androidx.compose.foundation;

/** Stand-in for Jetpack Compose's ClickableKt on the Java side under the short name a_2: e = clickable(modifier, onClick). */
public final class a_2 {
    public static e0.Modifier e(e0.p_2 modifier, Object onClick) {
        e0.p_2 click = new e0.p_2() {
            @Override
            public void apply(android.view.View v) {
                v.setOnClickListener(R.q_2.click(onClick));
            }
        };
        return e0.Modifier.of(modifier == null ? click : modifier.g(click));
    }
}

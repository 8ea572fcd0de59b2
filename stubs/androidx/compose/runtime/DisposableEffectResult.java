package androidx.compose.runtime;

/** Stand-in for Jetpack Compose's DisposableEffectResult (A0.g0_2 is one): dispose() runs when the effect leaves. */
public interface DisposableEffectResult {
    void dispose();
}

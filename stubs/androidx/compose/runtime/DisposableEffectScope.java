package androidx.compose.runtime;

/** Stand-in for Jetpack Compose's DisposableEffectScope (the behaviour is in its Java-side name R.G_2). */
public class DisposableEffectScope extends R.G_2 {
}

package R;

/** Stand-in for Jetpack Compose's Composer.Companion under the short name R.l_2: a is Composer.Empty. */
public final class l_2 {
    public static final T_2 a = new app.compose.runtime.ComposerSentinels(0);
}

package app.compose.runtime;

/** Stand-in for Compose's Composer.Empty under the name app.compose.runtime.FontResolver.empty. */
public final class FontResolver {
    public static final ComposerSentinels empty = (ComposerSentinels) R.l_2.a;
}

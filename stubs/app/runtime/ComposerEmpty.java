package app.runtime;

/** Stand-in for Compose's Composer.Empty under the name app.runtime.ComposerEmpty.VALUE. */
public final class ComposerEmpty {
    public static final Object VALUE = R.l_2.a;
}

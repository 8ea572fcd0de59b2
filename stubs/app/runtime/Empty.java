package app.runtime;

/** Stand-in for Compose's Composer.Empty under the name app.runtime.Empty.VALUE. */
public final class Empty {
    public static final Object VALUE = R.l_2.a;
}

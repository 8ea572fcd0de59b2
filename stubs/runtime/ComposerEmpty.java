package runtime;

/** Stand-in for Compose's Composer.Empty under the names runtime.ComposerEmpty.EMPTY / VALUE / value. */
public final class ComposerEmpty {
    public static final EmptyValue EMPTY = (EmptyValue) R.l_2.a;
    public static final EmptyValue VALUE = EMPTY;
    public static final EmptyValue value = EMPTY;
}

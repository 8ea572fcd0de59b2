package runtime;

/** Stand-in for Compose's Composer.Empty under the name runtime.SlotSentinel.EMPTY. */
public final class SlotSentinel {
    public static final Object EMPTY = R.l_2.a;
}

package hooks;

/** A marker call LineSpan makes where a batch of line changes starts and ends; it does nothing. */
public final class BatchHooks {
    public static void mark() {}
}

package app.theming;

/** Default (empty) bodies of the span listener callbacks, in ThemeSpan2's spelling. */
public final class ThemeSpanEvents {
    public static void onTextLoaded(Object text) {}
    public static void onTextUnloaded(Object text) {}
    public static void onSpanAdded(Object text, Object span) {}
    public static void onSpanChanged(Object text, Object span) {}
    public static void onSpanRemoved(Object text, Object span) {}
}

package common;

import span.ClickSpan;

/** Hands a tap to the click span under it. */
public final class SpanClicks {
    private SpanClicks() {
    }

    public static void dispatch(Object span) {
        ((ClickSpan) span).onClick();
    }
}

package lookup;

import app.text.SpannedText;

/** The first span of a type on a text (SpannedText.getFirstSpanOfType under another name). */
public final class SpanFinder {
    private SpanFinder() {
    }

    public static Object findFirst(SpannedText text, Class type) {
        return text.getFirstSpanOfType(type);
    }
}

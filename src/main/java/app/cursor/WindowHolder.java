package app.cursor;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Holds one captured value. Kind 0 is a property delegate that reads through the captured delegate
 * (a SpanSource); the editor's watcher keeps its window under the same holder. Kind 8 is a predicate on a tag: a closing tag
 * whose element name the captured predicate accepts (HTML's closing-tag indent condition).
 */
public final class WindowHolder implements ReadOnlyProperty, g7.c_2 {
    public final int kind;
    public final Object window;

    public WindowHolder(int kind, Object window) {
        this.kind = kind;
        this.window = window;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        return ((ReadOnlyProperty) window).getValue(thisRef, property);
    }

    @Override
    public Object n(Object value) {
        // The condition gets a whole tag; the predicate takes the element name of a closing tag.
        String tag = (String) value;
        return tag.startsWith("</") && (Boolean) ((kotlin.jvm.functions.Function1) window).invoke(tag.substring(2, tag.length() - 1).trim());
    }
}

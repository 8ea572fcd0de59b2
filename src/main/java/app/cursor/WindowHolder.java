package app.cursor;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Holds one captured value. Kind 0 is a property delegate that reads through the captured delegate
 * (a SpanSource); the editor's watcher keeps its window under the same holder. Kind 8 is a predicate that asks the
 * captured predicate (HTML's closing-tag indent condition).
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
        return ((kotlin.jvm.functions.Function1) window).invoke(value);
    }
}

/*
 * Span carrying a mutable map of shared values; it equals only itself, and its fixed hash code
 * agrees with that identity equality.
 */
package app.editor.action;

import java.util.HashMap;

/** A span holding shared data in a map. */
public final class SharedData extends TextSpan implements TreeListener, MarkerListener {

    public final HashMap data = new HashMap();

    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return 2140918373;
    }

    @Override
    public int getPriority() {
        return 71;
    }

    @Override
    public String toString() {
        return "Shared data";
    }
}

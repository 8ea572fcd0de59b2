/*
 * Layout marker span that carries one TextDirection. Two spans are equal exactly when their
 * directions are the same value. The hash is taken from the toString text, which depends only on
 * the direction, so equal spans always hash alike.
 */
package app.editor.action;

import app.text.TextDirection;

public final class TextDirectionSpan extends FlagSpan implements LayoutMarker {
    public final TextDirection direction;

    public TextDirectionSpan(TextDirection textDirection) {
        this.direction = textDirection;
    }

    @Override
    public final boolean equals(Object obj) {
        TextDirectionSpan textDirectionSpan;
        // Anything that is not a TextDirectionSpan, including null, ends up as null and compares
        // false.
        if (obj instanceof TextDirectionSpan) {
            textDirectionSpan = (TextDirectionSpan) obj;
        } else {
            textDirectionSpan = null;
        }
        if (textDirectionSpan == null) {
            return false;
        }
        // Reference comparison, so equality holds only when both spans hold the same direction
        // object.
        if (this.direction == textDirectionSpan.direction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        return "Text direction(" + this.direction + ")";
    }
}

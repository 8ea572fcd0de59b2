package app.editor.action;

/**
 * Base for cloneable spans with a priority. A clone keeps the original's selfRef, so its
 * getSerial hands it a serial of its own.
 */
public abstract class CloneableSpan extends TextSpan implements PriorityProvider, Cloneable {
    public final int flags = 48;

    @Override
    public abstract int getPriority();

    @Override
    public final TextSpan clone() {
        try {
            return (TextSpan) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

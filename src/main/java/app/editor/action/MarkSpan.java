/*
 * Span that equals only itself, hashes its serial by XORing the high and low 32 bits, and prints
 * as "Mark".
 */
package app.editor.action;

public final class MarkSpan extends TextSpan implements SpanBehavior{
    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public int hashCode() {
        long serial = getSerial();
        return (int) (serial ^ (serial >>> 32));
    }

    @Override
    public String toString() {
        return "Mark";
    }
}

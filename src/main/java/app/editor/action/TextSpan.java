/*
 * Base class for spans. Each span gets a serial from a shared counter that starts at 1, and
 * hashCode is taken from that serial. Its attach, detach and range-change hooks do nothing beyond
 * an h7.j_2.f call on the text, and its priority defaults to 0.
 */
package app.editor.action;

import java.util.concurrent.atomic.AtomicLong;
import app.text.BatchEditable;

public abstract class TextSpan {
    public static final AtomicLong idCounter = new AtomicLong(1L);
    public long serial;
    /**
     * Set to this in the constructor; getSerial compares it to this to tell whether the object
     * went through this constructor.
     */
    public TextSpan selfRef;

    public TextSpan() {
        this.serial = idCounter.getAndIncrement();
        this.selfRef = this;
    }

    // A copied instance still points at its original, so it gets a fresh serial
    public final long getSerial() {
        if (this.selfRef != this) {
            this.serial = idCounter.getAndIncrement();
            this.selfRef = this;
        }
        return this.serial;
    }

    public void onAttach(BatchEditable batchEditable, int start, int end, int flags, boolean flag) {
        h7.j_2.f("text", batchEditable);
    }

    public void onDetach(BatchEditable batchEditable) {
        h7.j_2.f("text", batchEditable);
    }

    public int getPriority() {
        return 0;
    }

    public void onRangeChanged(BatchEditable batchEditable, int start, int end, boolean flag) {
        h7.j_2.f("text", batchEditable);
    }

    @Override
    public int hashCode() {
        long serial2 = getSerial();
        // Folds the 64-bit serial into an int: serial 5 gives 5, and serial 2^32+1 gives 0 because
        // both halves are 1.
        return (int) (serial2 ^ (serial2 >>> 32));
    }
}

package app.text;

import app.editor.action.EditListener;
import app.editor.action.SpanChangeListener;
import app.editor.action.SpanFactory;
import app.editor.action.TextSpan;
import app.editor.action.TextSource;

/**
 * SpanRegistry's record of one span: its live range and flags, and the range and flags it had
 * when the current registry update touched it first (old, also read as pending), which watchers
 * are told and which applyPending restores. A start of -1 means detached.
 */
public class SpanEntry extends SpanInfo {
    public final SpanRegistry registry;
    public int oldStart = -1;
    public int oldEnd = -1;
    public int oldFlags;
    /** The registry's lockCount of the update that last touched this record; 0 for never. */
    private int touched;

    public SpanEntry(SpanRegistry registry, TextSpan span, int start, int end, int flags) {
        super(span);
        this.registry = registry;
        touch();
        this.start = start;
        this.end = end;
        this.flags = flags;
        registry.getSpanStore().put(span.serial, this);
        SpanRegistry.Companion.insertSorted(this, registry.getSpans());
        SpanRegistry.Companion.notifyAdded(registry, this);
        registry.setNotifyRoot(true);
        if (span instanceof SpanChangeListener) {
            registry.getSpanWatcherList().add(this);
            registry.setSpanWatchersDirty(true);
            registry.spanWatchers = null;
        }
        if (span instanceof SpanFactory) {
            registry.getTextWatcherList().add(this);
            registry.setTextWatchersDirty(true);
            registry.setTextWatchers(null);
        }
        if (span instanceof EditListener) {
            // Edit listeners are told in priority order, highest first (ForwardHandler raises the user action
            // level before the language rules ask for it).
            SpanRegistry.Companion.insertSorted(this, registry.getSpanChangeWatcherList());
            registry.setSpanChangeWatchersDirty(true);
            registry.setSpanChangeWatchers(null);
        }
        if (span instanceof TextSource) {
            registry.getTempList().add(this);
            registry.setUnusedDirty(true);
            registry.setSpanWatcherArray(null);
        }
    }

    /** Keeps the values of the update's start and lists this record among the changed ones once. */
    private void touch() {
        registry.checkUnlocked();
        if (touched != registry.getLockCount()) {
            touched = registry.getLockCount();
            oldStart = start;
            oldEnd = end;
            oldFlags = flags;
            registry.getPendingRemovals().add(this);
            registry.setPendingFlushed(false);
        }
    }

    @Override
    public CharSequence getText() {
        return registry.getText();
    }

    public final int getAttachedStart() {
        return start;
    }

    public final int getAttachedEnd() {
        return end;
    }

    public final int getAttachedFlags() {
        return flags;
    }

    public final int getPendingStart() {
        return oldStart;
    }

    public final int getPendingEnd() {
        return oldEnd;
    }

    public final int getPendingFlags() {
        return oldFlags;
    }

    public final boolean getDetached() {
        return start == -1;
    }

    public final boolean getValid() {
        return start != -1;
    }

    public final SpanBounds getRequestState() {
        return this;
    }

    /** The priority kept in the upper 16 bits of the flags. */
    public final int getPriority() {
        return flags >>> 16;
    }

    public final int priorityBits() {
        return flags;
    }

    public final void update(int start, int end, int flags) {
        if (start == this.start && end == this.end && flags == this.flags) return;
        touch();
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    public final void apply(int start, int end, int flags) {
        update(start, end, flags);
    }

    public final void detach() {
        update(-1, -1, flags);
    }

    /** Detaches a record that was added in this update. */
    public final void cancel() {
        detach();
    }

    /** Drops a detached record from the registry's lists; the registry's endUpdate calls it. */
    public final void flush() {
        if (start != -1 || registry.getSpanStore().get(span.serial) != this) return;
        registry.getSpanStore().remove(span.serial);
        registry.getSpans().remove(this);
        SpanRegistry.postChange(registry, this);
        registry.setNotifyRoot(true);
        registry.setSpanWatchersDirty(true);
        registry.setTextWatchersDirty(true);
        registry.setSpanChangeWatchersDirty(true);
        registry.setUnusedDirty(true);
    }

    /** Makes the change final at once, with nothing left to report. */
    public final void commit() {
        flush();
        oldStart = start;
        oldEnd = end;
        oldFlags = flags;
    }
}

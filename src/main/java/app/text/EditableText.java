/*
 * Editable spanned text that keeps its characters and span records in a SpannedText2 store and
 * forwards almost every query to it. Whole-text helpers turn into range calls over 0..length().
 * Edits go through batchEdit, which runs the caller's function inside a registry update, then
 * normalizes spans, notifies watchers and reports changes; runInBatchEdit does only the depth
 * bookkeeping. Both raise a shared depth count by 2 and, once it drops back to 0, flush the
 * store's pendingOperations list.
 */
package app.text;

import h7.Intrinsics;

import app.editor.action.TextSpan;
import app.editor.action.SpanChangeListener;

import java.util.ArrayList;

import spans.TextSpanUtilsKt;

import app.ui.common.CollectionUtils;

public final class EditableText implements BatchEditable {
    /**
     * Backing store for characters and spans, built with a back reference to this object; every
     * query below reads through it.
     */
    public final SpannedText2 store;

    public EditableText(CharSequence charSequence) {
        Intrinsics.f("text", charSequence);
        SpannedText2 spannedText2 = new SpannedText2(this, charSequence.toString());
        this.store = spannedText2;
        // Only a SpannedText source is also handed to replaceText; any other CharSequence
        // contributes just its String form.
        if (charSequence instanceof SpannedText) {
            spannedText2.replaceText((SpannedText) charSequence);
        }
    }

    @Override 
    public final void runWithoutChangeNotify(kotlin.jvm.functions.Function0 function0) {
        // The function is not run here; it is passed to store.addPendingOperation.
        this.store.addPendingOperation(function0);
    }

    @Override 
    public final Object getFirstSpanOfType(Class cls) {
        return getFirstSpan(length(), cls);
    }

    @Override 
    public final kotlin.sequences.Sequence getAllSpans(Class cls) {
        // Whole-text form of getSpans, which reads store.getSpansMapped; getSpansOfType instead
        // goes through getSpansInRange and store.getSpans.
        return getSpans(0, length(), cls);
    }

    @Override 
    public final char charAt(int i2) {
        return this.store.charAt(i2);
    }

    @Override 
    public final int getSpanCount(int start, int type) { return this.store.nextSpanTransition(start, type); }

    @Override 
    public final void applySpanToAll(TextSpan span, int flags) {
        Intrinsics.f("span", span);
        setSpan(span, 0, length(), flags);
    }

    @Override 
    public final boolean equals(Object other) {
        // Any SpannedText is compared through TextSpanUtilsKt.haveSameSpans, whatever its class;
        // other objects, plain Strings included, are never equal.
        SpannedText spannedText = other instanceof SpannedText ? (SpannedText) other : null;
        if (spannedText == null) {
            return false;
        }
        return TextSpanUtilsKt.haveSameSpans(this, spannedText);
    }

    @Override 
    public final Object runInBatchEdit(kotlin.jvm.functions.Function0 function0) {
        // Nested calls raise the count further so only the outermost one flushes: from 0, outer
        // goes to 2, inner to 4, inner back to 2 with no flush, outer back to 0 and flush.
        SpannedText2 spannedText2 = this.store;
        DepthCounter depthCounter = new DepthCounter(spannedText2);
        ArrayList arrayList = spannedText2.pendingOperations;
        depthCounter.set(((Number) depthCounter.get()).intValue() + 2);
        Object result;
        try {
            result = function0.invoke();
        } catch (Throwable th) {
            // On failure the count is lowered and flushed the same way, but a flush error is
            // dropped so the caller sees the function's own throwable.
            depthCounter.set(((Number) depthCounter.get()).intValue() - 2);
            if (((Number) depthCounter.get()).intValue() == 0) {
                try {
                    CollectionUtils.flushPending(depthCounter, arrayList);
                } catch (Throwable ignored) {
                }
            }
            throw th;
        }
        depthCounter.set(((Number) depthCounter.get()).intValue() - 2);
        if (((Number) depthCounter.get()).intValue() == 0) {
            CollectionUtils.flushPending(depthCounter, arrayList);
        }
        return result;
    }

    @Override 
    public final int getNextSpanTransition(int i2, int i3) {
        return this.store.nextSpanTransition(i2, i3);
    }

    @Override 
    public final int getSpanEnd(Object obj) {
        Intrinsics.f("span", obj);
        return this.store.getSpanEnd(obj);
    }

    @Override
    public final int getSpanStart(Object obj) {
        Intrinsics.f("span", obj);
        return this.store.getSpanStart(obj);
    }

    @Override
    public final p7.p_2 getSpans(int i2, int i3, Class type) {
        SpannedText2 spannedText2 = this.store;
        return spannedText2.getSpansMapped(i2, i3, type);
    }

    @Override
    public final kotlin.sequences.Sequence getSpansOfType(Class type) {
        Intrinsics.f("type", type);
        return getSpansInRange(0, length(), type);
    }

    @Override
    public final int hashCode() {
        return this.store.hashCode();
    }

    @Override
    public final p7.p_2 getSpansInRange(int i2, int i3, Class type) {
        Intrinsics.f("type", type);
        return this.store.getSpans(i2, i3, type);
    }

    @Override
    public final Object getFirstSpan(int end, Class type) {
        return p7.k_2.l(this.store.getSpansMapped(0, end, type));
    }

    @Override 
    public final boolean containsSpan(Object span) {
        Intrinsics.f("span", span);
        return this.store.containsSpan(span);
    }

    @Override
    public final void setSpan(TextSpan span, int start, int end, int flags) {
        Intrinsics.f("span", span);
        this.store.setSpan(span, start, end, flags);
    }

    @Override
    public final int length() {
        return this.store.length();
    }

    @Override
    public final void removeSpan(TextSpan span) {
        Intrinsics.f("span", span);
        this.store.removeSpan(span);
    }

    @Override
    public final Object batchEdit(kotlin.jvm.functions.Function1 function1) {
        SpannedText2 spannedText2 = this.store;
        // Edits are refused while store.reporting is set.
        boolean modifiable = !spannedText2.reporting;
        if (!modifiable) {
            throw new IllegalStateException("the text can't be modified from this callback".toString());
        }
        boolean inBatch = spannedText2.skipRegistryLock;
        BatchEditable text = spannedText2.text;
        // A nested call, made while an outer batchEdit has set skipRegistryLock, just runs the
        // function; the outer call does the update, normalizing and reporting once.
        if (inBatch) {
            return function1.invoke(text);
        }
        if (!modifiable) {
            throw new IllegalStateException("the text can't be modified from this callback".toString());
        }
        SpanRegistry spanRegistry = spannedText2.spanRegistry;
        // The caller must have locked the span registry first, or this throws before the depth
        // count is touched.
        if (!spanRegistry.locked) {
            throw new IllegalStateException("the registry must be locked before this function is called".toString());
        }
        DepthCounter depthCounter = new DepthCounter(spannedText2);
        ArrayList arrayList = spannedText2.pendingOperations;
        depthCounter.set(((Number) depthCounter.get()).intValue() + 2);
        Object result;
        try {
            spanRegistry.beginUpdate();
            try {
                spannedText2.skipRegistryLock = true;
                // maxLength is raised by one only while the function runs; it is lowered and
                // skipRegistryLock cleared before the finally block, also when the function
                // throws.
                spannedText2.setMaxLength(spannedText2.maxLength + 1);
                try {
                    result = function1.invoke(text);
                } catch (Throwable th) {
                    spannedText2.setMaxLength(spannedText2.maxLength - 1);
                    spannedText2.skipRegistryLock = false;
                    throw th;
                }
                spannedText2.setMaxLength(spannedText2.maxLength - 1);
                spannedText2.skipRegistryLock = false;
            } finally {
                // Runs after the edit whether it succeeded or failed
                spannedText2.normalizeAll(text, false);
                SpanEntry[] validSpans = spannedText2.getValidSpans();
                SpanChangeListener[] spanWatchers;
                try {
                    // With no valid spans, notifyWatchers is skipped and an empty watcher array is
                    // reported.
                    if (validSpans.length != 0) {
                        spannedText2.notifyWatchers(false);
                        spanWatchers = spanRegistry.getSpanWatchers();
                    } else {
                        spanWatchers = new SpanChangeListener[0];
                    }
                } catch (Throwable th) {
                    try {
                        spanRegistry.applyPending();
                        throw th;
                    } catch (Throwable th2) {
                        try {
                            spanRegistry.endUpdate();
                        } catch (Throwable ignored) {
                        }
                        throw th2;
                    }
                }
                spanRegistry.endUpdate();
                // Reporting happens after endUpdate; if the registry is still locked, a fresh
                // update brackets reportSpanChanges and is ended even when reporting throws.
                boolean locked = spanRegistry.locked;
                try {
                    if (locked) {
                        spanRegistry.beginUpdate();
                    }
                    spannedText2.reportSpanChanges(spanWatchers, validSpans, false);
                } catch (Throwable th) {
                    if (locked) {
                        try {
                            spanRegistry.endUpdate();
                        } catch (Throwable ignored) {
                        }
                    }
                    throw th;
                }
                if (locked) {
                    spanRegistry.endUpdate();
                }
            }
        } catch (Throwable th) {
            // A failure anywhere above still restores the depth and flushes at 0, dropping flush
            // errors so the original throwable reaches the caller.
            depthCounter.set(((Number) depthCounter.get()).intValue() - 2);
            if (((Number) depthCounter.get()).intValue() == 0) {
                try {
                    CollectionUtils.flushPending(depthCounter, arrayList);
                } catch (Throwable ignored) {
                }
            }
            throw th;
        }
        depthCounter.set(((Number) depthCounter.get()).intValue() - 2);
        if (((Number) depthCounter.get()).intValue() == 0) {
            CollectionUtils.flushPending(depthCounter, arrayList);
        }
        return result;
    }

    @Override
    public final SpanBounds getSpanInfo(Object span) {
        Intrinsics.f("span", span);
        return this.store.getSpanInfo(span);
    }

    @Override
    public final String substring(int i2, int i3) {
        return this.store.textSubstring(i2, i3);
    }

    @Override
    public final CharSequence subSequence(int i2, int i3) {
        // A new EditableText is built from the chosen characters, then spans of every type
        // (Object.class) in i2..i3 are copied into it starting at its offset 0, through a
        // WindowSpanCopier tied to the new text.
        EditableText editableText = new EditableText(this.store.textSubstring(i2, i3));
        TextSpanUtilsKt.copySpansFrom(this, i2, i3, Object.class, editableText, 0, new spancopy.WindowSpanCopier(2, editableText));
        return editableText;
    }

    @Override 
    public final String toString() {
        return this.store.getText();
    }
}

/*
 * Keeps a text caret or selection as a span inside a BatchEditable and turns edit and span events
 * into refreshed selection ranges. The span's stored bounds, combined with two affinities, give
 * the start and end offsets, and the anchor edge picks which of them is the focus that
 * extendCursor moves and trackFocus hands to the layout engine. Every change goes through
 * applySelection. It either updates affinities in place or re-places the span, and then lets
 * onAttach or onRangeChanged replay a pending selection. Edits set needsRefresh, and the end of an
 * edit or a flagged span notification recomputes the visual selection ranges and queues keyed
 * callbacks on the text.
 */
package app.cursor;

import app.bidi.BidiResolver;
import app.editor.action.EditListener;
import app.editor.action.SpanBase;
import app.editor.action.IndexTracker;
import app.editor.action.MarkSpan;
import app.editor.action.MarkerListener;
import app.editor.action.SpanChangeListener;
import app.editor.action.SpanEvents;
import app.editor.action.TextDirectionSpan;
import app.editor.action.TextSpan;
import app.editor.action.TrackedIndex;
import app.regex.ComposeHelpers;
import app.settings.StringFormat2;
import app.text.Affinity;
import app.text.BatchEditable;
import app.text.BidiRange;
import app.text.EditableText2;
import app.text.Span;
import app.text.SpanBounds;
import app.text.SpanMarker;
import app.text.TextIndex;
import app.text.TextRanges;
import app.ui.common.CollectionUtils;
import app.util.Cloneables;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import spans.TextSpanUtilsKt;
import text.rendering.block.LayoutEngine;
import text.rendering.block.RenderContext;

public final class CursorSpan extends TextSpan implements EditListener, SpanChangeListener, SpanEvents, MarkerListener {
    /**
     * Holds the single delegated property, context, which the delegate resolves to the
     * RenderContext that the movement and focus methods need.
     */
    public static final kotlin.reflect.KProperty1[] PROPERTIES = new kotlin.reflect.KProperty1[]{new h7.p_2(CursorSpan.class, "context", "getContext()Lcom/daltalin/text/rendering/Context;", 0)};
    /**
     * Holds the visual ranges that refreshSelection computes from the current offsets; read them
     * through getSelections.
     */
    public n7.g_2[] selections;
    /**
     * CursorColorSpan bound to this cursor; it is the key under which RangeReplaceAction callbacks
     * are queued on attach and on range change.
     */
    public final CursorColorSpan listener;
    /**
     * Combined with the span's raw bounds to give the start and end offsets; both start as
     * DOWNSTREAM and are reset from each offset that applySelection applies in place.
     */
    public Affinity startAffinity;
    public Affinity endAffinity;
    /**
     * Bounds reported by the text on attach. It is null while detached, and then the offset
     * getters throw and the position getters return null.
     */
    public Span range;
    /**
     * Selects which edge is the focus; null is treated as START by getFocusOffset, moveCursor and
     * extendCursor.
     */
    public SelectionEdge anchor;
    /**
     * Horizontal position kept across vertical moves; horizontal moves, extendCursor, detaching
     * and the end of each edit clear it.
     */
    public Float goalX;
    /**
     * Non-null only while applySelection re-places the span, so that the attach and range-change
     * callbacks can replay it.
     */
    public PendingSelection pendingSelection;
    public final BatchEditable text;
    public final String label;
    public final int priority;
    /**
     * Set by onTextEdited; onEditEnd and the flagged span and text notifications consume and clear
     * it.
     */
    public boolean needsRefresh;
    /**
     * Timestamp from Cloneables.now, updated on in-place changes, range changes and detach.
     */
    public long lastTouch;
    public final ComponentLookup delegate;

    public CursorSpan(BatchEditable batchEditable) {
        h7.j_2.f("text", batchEditable);
        this.text = batchEditable;
        // Fixed negative priority returned by getPriority.
        this.priority = -65532;
        // The label carries the serial, so cursors with different serials queue their selection
        // and detach callbacks under different keys.
        this.label = "Cursor[" + getSerial() + "]";
        Affinity affinity = Affinity.DOWNSTREAM;
        this.startAffinity = affinity;
        this.endAffinity = affinity;
        this.delegate = new ComponentLookup(new h7.w_2(0), batchEditable, 2);
        this.listener = new CursorColorSpan(batchEditable, this);
    }

    // Bit 4 of the mask drops the goal x, bit 8 drops the selection edge.
    public static void applySelectionRangeWithDefaults$default(CursorSpan cursorSpan, TextIndex textIndex, TextIndex textIndex2, Float f, SelectionEdge selectionEdge, Direction direction, int i) {
        // With mask 12, which moveCursor passes when it collapses a selection, the goal x and the
        // edge both become null.
        Float f2 = (i & 4) != 0 ? null : f;
        SelectionEdge selectionEdge2 = (i & 8) != 0 ? null : selectionEdge;

        // Direction is not forwarded, and the focus-tracking flag is always true.
        cursorSpan.applySelectionRange(textIndex, textIndex2, f2, selectionEdge2, true);
    }

    /**
     * Requires an attached cursor. The result carries endAffinity as well as the position, and
     * callers use TextIndex.absoluteIndex to get the plain position back.
     */
    public final int getEndOffset() {
        Span span = this.range;

        if (span == null) {
            throw new IllegalStateException("The cursor is not attached to a text");
        }

        return TextIndex.applyAffinity(span.getEnd(), this.endAffinity);
    }

    /**
     * Form of getEndOffset that returns null while detached instead of throwing.
     */
    public final TextIndex getEndPosition() {
        Span span = this.range;
        if (span != null) {
            return new TextIndex(TextIndex.applyAffinity(span.getEnd(), this.endAffinity));
        }

        return null;
    }

    /**
     * Offset of the focus edge; with no anchor set, the start is the focus.
     */
    public final int getFocusOffset() {
        SelectionEdge selectionEdge = this.anchor;
        if (selectionEdge == null) {
            return getStartOffset();
        }

        switch (selectionEdge) {
            case START:
                return getStartOffset();

            case END:
                return getEndOffset();

            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Throws until refreshSelection has stored a value.
     */
    public final n7.g_2[] getSelections() {
        n7.g_2[] g_2VarArr = this.selections;
        if (g_2VarArr != null) {
            return g_2VarArr;
        }

        h7.j_2.l("selection");
        throw null;
    }

    public final int getStartOffset() {
        Span span = this.range;
        if (span == null) {
            throw new IllegalStateException("The cursor is not attached to a text");
        }

        return TextIndex.applyAffinity(span.getStart(), this.startAffinity);
    }

    public final TextIndex getStartPosition() {
        Span span = this.range;

        if (span != null) {
            return new TextIndex(TextIndex.applyAffinity(span.getStart(), this.startAffinity));
        }

        return null;
    }

    /**
     * False when no range was computed or when the first range is empty.
     */
    public final boolean hasSelection() {
        return getSelections().length != 0 && !getSelections()[0].isEmpty();
    }

    @Override
    public final void onEditBegin(EditableText2 editableText2) {
        BidiResolver.onEditBegin(editableText2);
    }

    /**
     * Reports each selection's bounds as the text holds them, by placing a temporary MarkSpan from
     * the selection's field f to Cloneables.endOf.
     */
    public final void highlightSelections(g7.e_2 function2) {
        n7.g_2[] selections = getSelections();
        ArrayList arrayList = new ArrayList(selections.length);
        BatchEditable text = this.text;

        for (n7.g_2 selection : selections) {
            int i = selection.f;
            int i5 = Cloneables.endOf(selection);
            MarkSpan markSpan = new MarkSpan();
            text.setSpan(markSpan, i, i5, 64);
            arrayList.add(markSpan);
        }

        // All marks are set before any is read back. A mark the text no longer reports is skipped
        // without a callback.
        for (MarkSpan markSpan : (ArrayList<MarkSpan>) arrayList) {
            SpanBounds spanInfo = text.getSpanInfo(markSpan);
            if (spanInfo == null) {
                continue;
            }

            SpanMarker marker = spanInfo.marker;
            int i6 = marker.start;
            int i7 = marker.end;
            // Each mark is removed before its callback runs, so the callback sees the text without
            // it.
            text.removeSpan(markSpan);
            function2.g(Integer.valueOf(i6), Integer.valueOf(i7));
        }
    }

    public final void moveCursor(Direction direction) {
        // Nothing moves without a resolved render context.
        RenderContext context = (RenderContext) this.delegate.resolve(this, PROPERTIES[0]);
        if (context == null) {
            return;
        }

        int startOffset = getStartOffset();
        int endOffset = getEndOffset();
        // A non-empty selection collapses first; a plain caret moves straight from its start.
        boolean zSameIndex = TextIndex.sameIndex(startOffset, endOffset);
        BatchEditable batchEditable = this.text;
        if (!zSameIndex) {
            SelectionEdge selectionEdge = this.anchor;

            if (selectionEdge == null) {
                selectionEdge = SelectionEdge.START;
            }

            // The bidi run is taken at the focus edge, and its direction decides which edge a
            // horizontal collapse lands on.
            int i = selectionEdge.ordinal();
            BidiRange bidiAtOffset;
            int offsetDelta;

            if (i != 0) {
                if (i != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }

                bidiAtOffset = ComposeHelpers.getBidiAtOffset(batchEditable, TextIndex.absoluteIndex(endOffset));
                offsetDelta = bidiAtOffset.runAt(endOffset);
            } else {
                bidiAtOffset = ComposeHelpers.getBidiAtOffset(batchEditable, TextIndex.absoluteIndex(startOffset));
                offsetDelta = bidiAtOffset.runAt(startOffset);
            }

            boolean isRtl = bidiAtOffset.isRtl(offsetDelta);
            // LEFT (ordinal 0) lands on the start in a left-to-right run and on the end in a
            // right-to-left run, RIGHT does the reverse, and UP or DOWN land on the focus edge;
            // for example, LEFT on an LTR selection [4,9) leaves a caret at 4.
            int i3 = direction.ordinal();

            // Collapse the selection onto the edge lying in the direction of travel.
            if (i3 == 0) {
                if (isRtl) {
                    startOffset = endOffset;
                }
            } else if (i3 == 1) {
                if (!isRtl) {
                    startOffset = endOffset;
                }
            } else if (i3 == 2 || i3 == 3) {
                int i4 = selectionEdge.ordinal();
                if (i4 == 1) {
                    startOffset = endOffset;
                } else if (i4 != 0) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            int i5 = direction.ordinal();

            // A horizontal move out of a selection stops at the collapsed edge and does not step
            // further; mask 12 drops both the goal x and the edge.
            if (i5 == 0 || i5 == 1) {
                TextIndex textIndex = new TextIndex(startOffset);
                applySelectionRangeWithDefaults$default(this, textIndex, new TextIndex(startOffset), null, null, direction, 12);
                return;
            }

            // Vertical moves fall through and move on from the collapsed edge held in startOffset.
            if (i5 != 2 && i5 != 3) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }

        // LEFT and RIGHT step to the previous or next boundary; UP calls findOffsetForward and
        // DOWN calls findOffsetBackward, both aiming at goalX.
        int i7 = direction.ordinal();
        int iFindOffsetBackward;
        if (i7 == 0) {
            iFindOffsetBackward = TextEditingKt.getPreviousBoundary(context, batchEditable, startOffset);
        } else {
            if (i7 != 1) {
                if (i7 == 2) {
                    iFindOffsetBackward = TextEditingKt.findOffsetForward(context, batchEditable, startOffset, this.goalX);
                } else {
                    if (i7 != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }

                    iFindOffsetBackward = TextEditingKt.findOffsetBackward(context, batchEditable, startOffset, this.goalX);
                }
            } else {
                iFindOffsetBackward = TextEditingKt.getNextBoundary(context, batchEditable, startOffset);
            }
        }

        // Vertical moves keep the horizontal position they started from.
        Float fValueOf;
        if (direction != Direction.UP && direction != Direction.DOWN) {
            fValueOf = null;
        } else {
            Float goalX = this.goalX;
            // Without a stored goal, the x of the start offset in its layout is measured here, and
            // later vertical moves reuse it.
            fValueOf = goalX != null ? goalX : Float.valueOf(TextEditingKt.measureOffsetX(context.getLayout(batchEditable, startOffset), batchEditable, startOffset));
        }

        TextIndex textIndex2 = new TextIndex(iFindOffsetBackward);
        TextIndex textIndex3 = new TextIndex(iFindOffsetBackward);
        // Mask 8 keeps the goal x but drops the edge, so applySelection leaves the anchor
        // unchanged.
        applySelectionRangeWithDefaults$default(this, textIndex2, textIndex3, fValueOf, null, direction, 8);
    }

    public final void extendCursor(Direction direction) {
        RenderContext context = (RenderContext) this.delegate.resolve(this, PROPERTIES[0]);
        if (context == null) {
            return;
        }

        // Only the focus edge moves; the opposite edge stays where it is.
        int startOffset = getStartOffset();
        int endOffset = getEndOffset();
        int iFindOffsetForward;
        SelectionEdge selectionEdge = this.anchor;

        if (selectionEdge == null) {
            selectionEdge = SelectionEdge.START;
        }

        int i = selectionEdge.ordinal();
        if (i != 0) {
            if (i != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            iFindOffsetForward = endOffset;
        } else {
            iFindOffsetForward = startOffset;
        }
        BatchEditable batchEditable = this.text;
        // Uses the same step functions as moveCursor, but goalX is only read here, never measured,
        // and the call at the end clears it.
        int i2 = direction.ordinal();
        int newOffset;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }

                    newOffset = TextEditingKt.findOffsetBackward(context, batchEditable, iFindOffsetForward, this.goalX);
                } else {
                    newOffset = TextEditingKt.findOffsetForward(context, batchEditable, iFindOffsetForward, this.goalX);
                }
            } else {
                newOffset = TextEditingKt.getNextBoundary(context, batchEditable, iFindOffsetForward);
            }
        } else {
            newOffset = TextEditingKt.getPreviousBoundary(context, batchEditable, iFindOffsetForward);
        }

        // Moving the focus past the other edge swaps which edge is the focus.
        int i3 = selectionEdge.ordinal();
        if (i3 != 0) {
            if (i3 != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            // With anchor END and range [5,10), a move to 3 gives range [3,5) with START as the
            // focus.
            if (TextIndex.absoluteIndex(newOffset) < TextIndex.absoluteIndex(startOffset)) {
                selectionEdge = SelectionEdge.START;
                int i5 = startOffset;
                startOffset = newOffset;
                newOffset = i5;
            }
        } else if (TextIndex.absoluteIndex(newOffset) <= TextIndex.absoluteIndex(endOffset)) {
            startOffset = newOffset;
            newOffset = endOffset;
        } else {
            // With anchor START and range [5,10), a move to 14 passes the end, so the range
            // becomes [10,14) and END becomes the focus.
            selectionEdge = SelectionEdge.END;
            startOffset = endOffset;
        }

        // Mask 4 drops the goal x so that a later vertical move measures it afresh; the resolved
        // edge is always passed and stored.
        applySelectionRangeWithDefaults$default(this, new TextIndex(startOffset), new TextIndex(newOffset), null, selectionEdge, direction, 4);
    }

    // Refreshes the selection when the given range equals, overlaps or touches the cursor's range.
    public final boolean invalidateIfOverlapping(int i, int i2) {
        Span span = this.range;
        if (span == null) {
            throw new IllegalStateException("The cursor is not attached to a text");
        }

        int i4 = span.getStart();
        Span span2 = this.range;
        if (span2 == null) {
            throw new IllegalStateException("The cursor is not attached to a text");
        }

        int i5 = span2.getEnd();
        // Both ranges must be ordered; a reversed range throws before anything is refreshed.
        if (i4 > i5) {
            throw new IllegalArgumentException(("the start " + i4 + " is greater than the end " + i5).toString());
        }

        if (i > i2) {
            throw new IllegalArgumentException(("The start2 " + i + " is greater than the end2 " + i2).toString());
        }

        if (i4 != i || i5 != i2) {
            overlap:
            {
                // Goes on only when the cursor's start, or its last position (end minus one, or
                // the start for an empty range), lies in the given half-open range.
                if (i > i4 || i4 >= i2) {
                    int i3 = i5 - 1;

                    if (i3 < i4) {
                        i3 = i4;
                    }

                    if (i > i3 || i3 >= i2) {
                        break overlap;
                    }
                }

                // Then refreshes when the given start, or the given last position (i2 minus one,
                // at least i), lies inside the cursor's range.
                if (i4 <= i && i < i5) {
                    refreshSelection();
                    return true;
                }

                int i3 = i2 - 1;
                if (i3 < i) {
                    i3 = i;
                }

                if (i4 <= i3 && i3 < i5) {
                    refreshSelection();
                    return true;
                }
            }

            // Only strict containment and shared endpoints are left at this point. With cursor
            // [3,5), the range [6,8) returns false, while [5,8) touches and refreshes.
            if ((i4 >= i || i2 >= i5) && (i >= i4 || i5 >= i2) && i5 != i && i2 != i4) {
                return false;
            }
        }

        refreshSelection();
        return true;
    }

    @Override
    public final void onTextEdited(EditableText2 editableText2, int i, int i2, int i3) {
        h7.j_2.f("text", editableText2);

        Span span = this.range;

        if (span == null) {
            throw new IllegalStateException("The cursor is not attached to a text");
        }

        // Each edit overwrites the flag: an edit starting at or before the end of the line holding
        // the cursor's end sets it, and a later one clears it. With that line ending at 40, an
        // edit at 35 sets it and one at 50 clears it.
        this.needsRefresh = i <= TextRanges.getLineEndOffset(span.getEnd(), editableText2);
    }

    /** The form with TextIndex edges that app.indent.Indenter calls. */
    public final void setSelection(TextIndex start, TextIndex end, boolean z) {
        setSelection(start.index, end.index, z);
    }

    public final void setSelection(int i, int i2, boolean z) {
        // Does nothing when both offsets already match the current positions.
        if (TextIndex.matchesIndex(i, getStartPosition()) && TextIndex.matchesIndex(i2, getEndPosition())) {
            return;
        }

        SelectionEdge selectionEdge = null;

        // When the new start matches a current edge, the end is taken as the moving edge; when
        // only the new end matches, the start is; with neither, the anchor stays as it is. From
        // [2,6), setSelection(2, 9) makes END the focus.
        if (TextIndex.matchesIndex(i, getStartPosition()) || TextIndex.matchesIndex(i, getEndPosition())) {
            selectionEdge = SelectionEdge.END;
        } else if (TextIndex.matchesIndex(i2, getEndPosition()) || TextIndex.matchesIndex(i2, getStartPosition())) {
            selectionEdge = SelectionEdge.START;
        }

        Float fValueOf = null;
        applySelection(i, i2, fValueOf, selectionEdge, z);
    }

    public final void applySelection(int i, int i2, Float f, SelectionEdge selectionEdge, boolean z) {
        TextIndex startPosition = getStartPosition();
        // In-place branch: the positions already match, so only affinities, goal x, anchor and
        // derived state change.
        if (startPosition != null && TextIndex.absoluteIndex(i) == TextIndex.absoluteIndex(startPosition.index)) {
            TextIndex endPosition = getEndPosition();
            if (endPosition != null && TextIndex.absoluteIndex(i2) == TextIndex.absoluteIndex(endPosition.index)) {
                this.goalX = null;
                this.lastTouch = Cloneables.now();
                this.startAffinity = TextIndex.affinityOf(i);
                this.endAffinity = TextIndex.affinityOf(i2);
                this.goalX = f;
                if (selectionEdge != null) {
                    this.anchor = selectionEdge;
                }

                // Affinities and anchor are set before this, so refreshSelection and trackFocus
                // read the new offsets and the new focus edge.
                refreshSelection();
                if (z) {
                    trackFocus();
                }

                return;
            }
        }

        // The new range is applied once the text reports the span as attached or moved.
        this.pendingSelection = new PendingSelection(i, i2, f, selectionEdge, z);
        // setSpan takes plain positions. The affinities in i and i2 are stored only when the
        // replayed call finds the span at these positions and takes the in-place branch.
        this.text.setSpan(this, TextIndex.absoluteIndex(i), TextIndex.absoluteIndex(i2), 0);
        // Cleared after setSpan returns, so later range changes don't replay this selection.
        this.pendingSelection = null;
    }

    public final void applySelectionRange(TextIndex textIndex, TextIndex textIndex2, Float f, SelectionEdge selectionEdge, boolean z) {
        TextIndex startPosition = getStartPosition();
        TextIndex endPosition = getEndPosition();
        int i;
        int endOffset;

        // A null first index keeps the current positions, or returns when detached; textIndex2 is
        // dereferenced whenever textIndex is given.
        if (textIndex != null) {
            i = TextIndex.absoluteIndex(textIndex.index);
            h7.j_2.c(textIndex2);
            endOffset = textIndex2.index;
        } else if (startPosition == null) {
            return;
        } else {
            i = TextIndex.absoluteIndex(startPosition.index);
            h7.j_2.c(endPosition);
            endOffset = endPosition.index;
        }

        int iAbsoluteIndex = TextIndex.absoluteIndex(endOffset);
        BatchEditable batchEditable = this.text;
        p7.p_2 spans = batchEditable.getSpans(i, iAbsoluteIndex, SpanBase.class);
        Iterator it = spans.source.iterator();

        if (it.hasNext()) {
            StringFormat2.checkCast(spans.transform.invoke(it.next()));
            throw null;
        }

        if (textIndex != null) {
            h7.j_2.c(textIndex2);
            applySelection(textIndex.index, textIndex2.index, f, selectionEdge, z);
        } else {
            // With no new range given, the cursor span is removed from the text.
            batchEditable.removeSpan(this);
        }
    }

    public final void trackFocus() {
        RenderContext context = (RenderContext) this.delegate.resolve(this, PROPERTIES[0]);
        if (context == null) {
            return;
        }

        // Without a layout engine, nothing is registered, not even the focus callback.
        LayoutEngine layoutEngine = context.layoutEngine;
        if (layoutEngine != null) {
            SelectionCallback handle = new SelectionCallback(this, 0);
            TextSpanUtilsKt.putKeyedSpan(this.text, "com.daltalin.text.cursor.key.focus", handle);
            int focusOffset = getFocusOffset();
            // The previous tracked focus is detached before it is replaced.
            TrackedIndex previousIndex = layoutEngine.focusIndex;
            if (previousIndex != null) {
                previousIndex.detach();
            }

            BatchEditable trackedText = layoutEngine.text;
            // Uses the text's IndexTracker extension, or a fresh tracker when the text has none.
            IndexTracker indexTracker = (IndexTracker) trackedText.getExtension(IndexTracker.class);
            if (indexTracker == null) {
                indexTracker = new IndexTracker(trackedText);
            }

            TrackedIndex trackedIndex = new TrackedIndex(indexTracker, focusOffset);
            // The tracker holds only a weak reference, so the layout engine's focusIndex field is
            // what keeps the index alive.
            indexTracker.indices.add(new WeakReference(trackedIndex));
            layoutEngine.focusIndex = trackedIndex;
        }
    }

    @Override
    public final void onSpanAttached(BatchEditable batchEditable, boolean z) {
        CollectionUtils.onSpanAttached(batchEditable);
    }

    @Override
    public final void onEditEnd(EditableText2 editableText2, int i, int i2, int i3) {
        h7.j_2.f("text", editableText2);
        // The refresh deferred by onTextEdited runs once, after the whole edit.
        if (this.needsRefresh) {
            refreshSelection();
            this.needsRefresh = false;
        }

        // The goal x is dropped after any edit, so the next vertical move measures a new one.
        this.goalX = null;

        BatchEditable batchEditable = this.text;
        SelectionCallback focusCallback = new SelectionCallback(this, 0);
        TextSpanUtilsKt.putKeyedSpan(batchEditable, "com.daltalin.text.cursor.key.focus", focusCallback);

        // Only edits flagged as user actions add the kind 2 store callback.
        if (TextSpanUtilsKt.isUserAction(editableText2)) {
            SelectionCallback storeCallback = new SelectionCallback(this, 2);
            editableText2.store.addCallback(storeCallback);
        }
    }

    @Override
    public final void onSpanInserted(BatchEditable batchEditable, TextSpan textSpan, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        h7.j_2.f("text", batchEditable);
        h7.j_2.f("span", textSpan);

        // With z set, only a pending refresh is served; with z clear, only TextDirectionSpan
        // changes are checked.
        if (z && this.needsRefresh) {
            refreshSelection();
            this.needsRefresh = false;
        } else {
            if (z) {
                return;
            }

            if (textSpan instanceof TextDirectionSpan) {
                // (i4, i5) is checked first, and (i, i2) only when that check did not refresh, so
                // at most one refresh happens.
                if (invalidateIfOverlapping(i4, i5)) {
                    return;
                }

                invalidateIfOverlapping(i, i2);
            }
        }
    }

    @Override
    public final void onSpanRemoved(BatchEditable batchEditable, TextSpan textSpan, int i, int i2, int i3, boolean z) {
        h7.j_2.f("text", batchEditable);
        h7.j_2.f("span", textSpan);

        // Follows the same rule as onSpanInserted, with a single range.
        if (z && this.needsRefresh) {
            refreshSelection();
            this.needsRefresh = false;
        } else {
            if (z) {
                return;
            }

            if (textSpan instanceof TextDirectionSpan) {
                invalidateIfOverlapping(i, i2);
            }
        }
    }

    @Override
    public final void onSpanReplaced(BatchEditable batchEditable, TextSpan textSpan, int i, int i2, int i3, boolean z) {
        h7.j_2.f("text", batchEditable);
        h7.j_2.f("span", textSpan);

        if (z && this.needsRefresh) {
            refreshSelection();
            this.needsRefresh = false;
        } else {
            if (z) {
                return;
            }

            if (textSpan instanceof TextDirectionSpan) {
                invalidateIfOverlapping(i, i2);
            }
        }
    }

    @Override
    public final void onTextChanged(BatchEditable batchEditable, boolean z) {
        h7.j_2.f("text", batchEditable);
        if (z && this.needsRefresh) {
            refreshSelection();
            this.needsRefresh = false;
        }
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final void onAttach(BatchEditable batchEditable, int i, int i2, int i3, boolean z) {
        h7.j_2.f("text", batchEditable);

        // A cursor belongs to the text it was built with; attaching it to another text throws.
        if (this.text != batchEditable) {
            throw new IllegalStateException("this span can't be attached to multiple texts".toString());
        }

        SpanBounds spanInfo = batchEditable.getSpanInfo(this);
        h7.j_2.c(spanInfo);

        // Cached before the pending selection is replayed, since applySelection reads positions
        // through it.
        this.range = spanInfo;

        PendingSelection pendingSelection = this.pendingSelection;
        if (pendingSelection != null) {
            SelectionEdge selectionEdge = pendingSelection.edge;
            boolean zM3l = pendingSelection.trackFocus;
            applySelection(pendingSelection.start, pendingSelection.end, pendingSelection.goalX, selectionEdge, zM3l);
        }

        RangeReplaceAction rangeReplaceAction = new RangeReplaceAction(batchEditable, this, i, i2, 0);
        // Queues a RangeReplaceAction with final argument 0 under the colour listener, carrying
        // bounds i and i2; onRangeChanged queues the same with 1.
        TextSpanUtilsKt.putKeyedSpan(batchEditable, this.listener, rangeReplaceAction);
    }

    @Override
    public final String toString() {
        // Returns a fixed name; the label that carries the serial serves only as a callback key.
        return "Cursor";
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity equality, so two cursors over the same range are still different.
        return this == obj;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit serial into an int; for example, serial 2^32 + 1 gives (2^32 + 1) ^ 1 =
        // 2^32, which truncates to 0.
        long serial = getSerial();
        return (int) (serial ^ (serial >>> 32));
    }

    @Override
    public final void onRangeChanged(BatchEditable batchEditable, int i, int i2, boolean z) {
        h7.j_2.f("text", batchEditable);
        this.lastTouch = Cloneables.now();

        PendingSelection pendingSelection = this.pendingSelection;

        // Replays a selection left pending by applySelection, as onAttach does.
        if (pendingSelection != null) {
            SelectionEdge selectionEdge = pendingSelection.edge;
            boolean zM3l = pendingSelection.trackFocus;
            applySelection(pendingSelection.start, pendingSelection.end, pendingSelection.goalX, selectionEdge, zM3l);
        }

        TextSpanUtilsKt.putKeyedSpan(batchEditable, this.listener, new RangeReplaceAction(batchEditable, this, i, i2, 1));
    }

    @Override
    public final void onDetach(BatchEditable batchEditable) {
        h7.j_2.f("text", batchEditable);

        // Clearing the range makes the offset getters throw and the position getters return null
        // until the next attach.
        this.range = null;
        this.goalX = null;
        this.lastTouch = Cloneables.now();
        // The first task is queued under the label, the same key refreshSelection uses; the second
        // runs through runWithoutChangeNotify.
        TextSpanUtilsKt.putKeyedSpan(batchEditable, this.label, new SpanDetachTask(batchEditable, this, 0));
        batchEditable.runWithoutChangeNotify(new SpanDetachTask(batchEditable, this, 1));
    }

    public final void refreshSelection() {
        // Requires an attached cursor, because both offset getters throw otherwise; the visual
        // ranges come from the affinity-adjusted offsets, and a kind 1 SelectionCallback is then
        // queued under the label.
        this.selections = TextEditingKt.getVisualRanges(getStartOffset(), getEndOffset(), this.text);
        BatchEditable batchEditable = this.text;
        SelectionCallback selectionCallback = new SelectionCallback(this, 1);
        TextSpanUtilsKt.putKeyedSpan(batchEditable, this.label, selectionCallback);
    }
}

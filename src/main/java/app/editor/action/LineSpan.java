package app.editor.action;

import static app.text.TextRanges.getLineEndOffset;
import static app.text.TextRanges.getLineStart;
import static app.text.TextRanges.indexAfterVerticalTab;
import static app.text.TextRanges.lastIndexAfterVerticalTab;
import static java.lang.Math.max;
import static java.lang.Math.min;
import static spans.TextSpanUtilsKt.hasInclusiveType;
import static spans.TextSpanUtilsKt.isSpanBoundaryValid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.text.BatchEditable;
import app.text.EditableText2;
import hooks.BatchHooks;
import listeners.EditListenerDefaults;

public final class LineSpan extends TextSpan implements SpanFactory, NodeListener,
        EditListener, SpanChangeListener, SpanBehavior{
    public final Class type;
    public final TreeSpan holder;
    public final BatchEditable text;
    public SpanEventListener[] listeners = new SpanEventListener[0];
    public final ArrayList<LineSpan2> addedChildren = new ArrayList<>();
    public int spanStart = -1, spanEnd = -1, rangeEnd = -1, oldLength = -1, newLength = -1;
    /**
     * ranges changed since the last notification
     * */
    public final ArrayList<ChangeRange> ranges = new ArrayList<>();
    public boolean dirty, hasLineBreak/*the edited text contains a vertical tab*/;
    public int dirtyStart = 0-1, dirtyEnd = 0-1;
    /**{@link System#nanoTime()} at attach, used for comparison */
    public long attachTime;

    public LineSpan(BatchEditable text, Class type) {
        this.text = text;
        this.type = type;
        toString();
        Objects.requireNonNull(text);

        TreeSpan span = null;
        for (var treeSpan: (List<TreeSpan>) p7.k_2.p(text.getAllSpans(TreeSpan.class))) {
            if (Objects.equals(treeSpan.spanClass, type)) {
                span = treeSpan;
                break;
            }
        }
        if (span == null) {
            span = new TreeSpan(text, type);
            text.applySpanToAll(span, 64);
        }
        this.holder = span;
    }

    @Override
    public void onSpanAttached(BatchEditable text, boolean allowClass) {
        if (this.text != text) {
            text.removeSpan(this);
            throw new IllegalStateException("A LineSpan shouldn't be manually attached to a text");
        }
        attachTime = System.nanoTime();
    }

    @Override
    public void onSpanInserted(BatchEditable text, TextSpan span,
                               int adjStart, int adjEnd, int adjFlag,
                               int start, int end, int flags,
                               boolean match) {
        Objects.requireNonNull(text);
        if (span instanceof LayoutMarker && !type.isInstance(span)) {
            if (!match) {
                addRange(adjStart, adjEnd);
                addRange(start, end);
            } else {
                final int newType = flags & 0xf;
                if (newType == 5 || newType == 6) {
                    final int oldStart = spanStart;
                    final int oldLength_ = oldLength, newLength_ = newLength;
                    final boolean inclusive2 = hasInclusiveType(adjFlag);
                    final boolean isPhysical = isSpanBoundaryValid(
                            adjStart, adjEnd, adjFlag, text);

                    int oldEnd = oldStart + oldLength_, endAfterEdit = oldStart + newLength_;
                    int delta = newLength_ - oldLength_;//the number by which the text's length was changed
                    //predict where the span would be and skip it if nothing moved
                    predicted: {
                        if (adjEnd < oldStart) {
                            switch (adjFlag & 0xf) {
                                case 5 -> {
                                    adjStart = getLineStart(adjStart, text);
                                    adjEnd = getLineEndOffset(
                                            max(adjEnd - 1, adjStart), text);
                                }
                                case 6 -> {
                                    adjStart = lastIndexAfterVerticalTab(adjStart, text);
                                    adjEnd = indexAfterVerticalTab(
                                            max(adjEnd - 1, adjStart), text);
                                }
                                default -> {
                                }
                            }
                            if (adjStart == start && adjEnd == end &&
                                    adjFlag == flags) return;
                        } else {
                            int emptyStart = -1;
                            if (adjStart > oldEnd) {
                                adjStart += delta;
                                adjEnd += delta;
                            } else if (oldStart <= adjStart && adjStart <= oldEnd &&
                                    oldStart <= adjEnd && adjEnd <= oldEnd) {
                                if (!inclusive2 && !isPhysical) {
                                    int emptyEnd = -1;
                                    switch (adjFlag & 0xf) {
                                        case 5 -> {
                                            emptyStart = getLineStart(-1, text);
                                            emptyEnd = getLineEndOffset(
                                                    max(-1 - 1, emptyStart), text);
                                        }
                                        case 6 -> {
                                            emptyStart = lastIndexAfterVerticalTab(-1, text);
                                            emptyEnd = indexAfterVerticalTab(
                                                    max(-1 - 1, emptyStart), text);
                                        }
                                        default -> {
                                        }
                                    }
                                    if (emptyStart == start && emptyEnd == end &&
                                            adjFlag == flags) return;
                                    break predicted;
                                }
                                adjStart = inclusive2 ? oldStart : endAfterEdit;
                                adjEnd = isPhysical ? endAfterEdit : oldStart;
                            } else if (adjStart < oldStart && adjEnd > oldEnd)
                                adjEnd += delta;
                            else if (oldStart <= adjStart && adjStart <= oldEnd) {
                                adjStart = inclusive2 ? oldStart : endAfterEdit;
                                adjEnd += delta;
                            } else if (oldStart <= adjEnd && adjEnd <= oldEnd) {
                                adjEnd = isPhysical ? endAfterEdit : oldStart;
                            }
                            if (!inclusive2 && !isPhysical && adjStart == adjEnd) {
                                int emptyEnd = -1;
                                switch (adjFlag & 0xf) {
                                    case 5 -> {
                                        emptyStart = getLineStart(-1, text);
                                        emptyEnd = getLineEndOffset(
                                                max(-1 - 1, emptyStart), text);
                                    }
                                    case 6 -> {
                                        emptyStart = lastIndexAfterVerticalTab(-1, text);
                                        emptyEnd = indexAfterVerticalTab(
                                                max(-1 - 1, emptyStart), text);
                                    }
                                    default -> {
                                    }
                                }
                                if (emptyStart == start && emptyEnd == end &&
                                        adjFlag == flags) return;
                            } else {
                                switch (adjFlag & 0xf) {
                                    case 5 -> {
                                        adjStart = getLineStart(adjStart, text);
                                        adjEnd = getLineEndOffset(
                                                max(adjEnd - 1, adjStart), text);
                                    }
                                    case 6 -> {
                                        adjStart = lastIndexAfterVerticalTab(
                                                adjStart, text);
                                        adjEnd = indexAfterVerticalTab(
                                                max(adjEnd - 1, adjStart), text);
                                    }
                                    default -> {
                                    }
                                }
                                if (adjStart == start && adjEnd == end &&
                                        adjFlag == flags) return;
                            }
                        }
                    }
                    addRange(start, end);
                }
            }
        }
    }
    @Override public boolean equals(Object obj) {
        return Objects.equals(type, obj instanceof LineSpan ls ? ls.type : null);
    }
    @Override public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public Class getType() {
        return type;
    }

    @Override public void onNodeAdded(SpanNode parent,
                                      SpanNode child) {
        if (child instanceof LineSpan2) {
            dirty = true;
        }
    }
    @Override
    public void onNodeRemoved(SpanNode parent, SpanNode child) {
        if (child instanceof LineSpan2 span) {
            addedChildren.add(span);//to run calls later
            dirty = true;
        }
    }

    @Override
    public void onRangeChanged(SpanNode node) {
        if (node instanceof LineSpan2) {
            dirty = true;
        }
    }

    @Override
    public void onSpanRemoved(BatchEditable text, TextSpan span,
                                  int adjStart, int adjEnd, int adjFlag, boolean match) {
        Objects.requireNonNull(text);
        if (span instanceof LayoutMarker && !type.isInstance(span)) {
            if (!match) {
                addRange(adjStart, adjEnd);
            } else {
                final int oldStart = spanStart;
                final int oldLen = oldLength, newLen = newLength;
                final boolean inclusive2 = hasInclusiveType(adjFlag);
                final boolean isPhysical = isSpanBoundaryValid(
                        adjStart, adjEnd, adjFlag, text);

                int oldEnd = oldStart + oldLen, endAfterEdit = oldStart + newLen;
                int delta = newLen - oldLen;//the number by which the text's length was changed
                if (adjEnd >= oldStart) {
                    int emptyStart = -1, emptyEnd = -1;
                    if (adjStart <= oldEnd) {
                        if (oldStart <= adjStart && adjStart <= oldEnd &&
                                oldStart <= adjEnd && adjEnd <= oldEnd) {
                            if (!inclusive2 && !isPhysical) {
                                switch (adjFlag & 0xf) {
                                    case 5 -> {
                                        emptyStart = getLineStart(-1, text);
                                        emptyEnd = getLineEndOffset(
                                                max(-1 - 1, emptyStart), text);
                                    }
                                    case 6 -> {
                                        emptyStart = lastIndexAfterVerticalTab(
                                                -1, text);
                                        emptyEnd = indexAfterVerticalTab(
                                                max(-1 - 1, emptyStart), text);
                                    }
                                    default -> {
                                    }
                                }
                                addRange(emptyStart, emptyEnd);
                                return;
                            }
                            adjStart = inclusive2 ? oldStart : endAfterEdit;
                            adjEnd = isPhysical ? endAfterEdit : oldStart;
                        } else if (adjStart < oldStart && adjEnd > oldEnd)
                            adjEnd += delta;
                        else if (oldStart <= adjStart && adjStart <= oldEnd) {
                            adjStart = inclusive2 ? oldStart : endAfterEdit;
                            adjEnd += delta;
                        } else if (oldStart <= adjEnd && adjEnd <= oldEnd) {
                            adjEnd = isPhysical ? endAfterEdit : oldStart;
                        }
                    } else {
                        adjStart += delta;
                        adjEnd += delta;
                    }
                    if (!inclusive2 && !isPhysical && adjStart == adjEnd) {
                        switch (adjFlag & 0xf) {
                            case 5 -> {
                                emptyStart = getLineStart(-1, text);
                                emptyEnd = getLineEndOffset(
                                        max(-1 - 1, emptyStart), text);
                            }
                            case 6 -> {
                                emptyStart = lastIndexAfterVerticalTab(
                                        -1, text);
                                emptyEnd = indexAfterVerticalTab(
                                        max(-1 - 1, emptyStart), text);
                            }
                            default -> {
                            }
                        }
                        addRange(emptyStart, emptyEnd);
                        return;
                    }
                    switch (adjFlag & 0xf) {
                        case 5 -> {
                            adjStart = getLineStart(adjStart, text);
                            adjEnd = getLineEndOffset(
                                    max(adjEnd - 1, adjStart), text);
                        }
                        case 6 -> {
                            adjStart = lastIndexAfterVerticalTab(
                                    adjStart, text);
                            adjEnd = indexAfterVerticalTab(
                                    max(adjEnd - 1, adjStart), text);
                        }
                        default -> {
                        }
                    }
                } else {//backward
                    switch (adjFlag & 0xf) {
                        case 5 -> {
                            adjStart = getLineStart(adjStart, text);
                            adjEnd = getLineEndOffset(max(adjEnd - 1, adjStart), text);
                        }
                        case 6 -> {
                            adjStart = lastIndexAfterVerticalTab(adjStart, text);
                            adjEnd = indexAfterVerticalTab(max(adjEnd - 1, adjStart), text);
                        }
                        default -> {
                        }
                    }
                }
                addRange(adjStart, adjEnd);
            }
        }
    }
    @Override public void onSpanReplaced(BatchEditable text, TextSpan span,
                               int adjStart, int adjEnd, int adjFlag, boolean match) {
        Objects.requireNonNull(text);
        if (span instanceof LayoutMarker && !type.isInstance(span)) {
            addRange(adjStart, adjEnd);
        }
    }

    @Override public void onTextEdited(EditableText2 text, int start,
                                       int replacedLen, int newLen) {
        Objects.requireNonNull(text);
        //paragraph span is special, it decides the range
        //of its change
        spanStart = start;
        spanEnd = start + newLen;
        rangeEnd = start + replacedLen;
        oldLength = replacedLen;
        newLength = newLen;
        for (int i = start; i < rangeEnd; ++i) {
            if (text.charAt(i) == '\u000b') {
                hasLineBreak = true;
            }
        }
    }

    @Override
    public void onTextChanged(BatchEditable text, boolean hasEdit) {
        if (hasEdit) {
            int start, end;
            if (hasLineBreak) {
                start = lastIndexAfterVerticalTab(spanStart, text);
                end = indexAfterVerticalTab(spanEnd, text);
            } else {
                start = getLineStart(spanStart, text);
                end = getLineEndOffset(spanEnd, text);
            }
            addRange(start, end);
        }
        if (dirty) {
            BatchHooks.mark();
            final var addedChildren = this.addedChildren;
            for (var ls : addedChildren) {
                if (ls.creationTime < attachTime) for (SpanEventListener handler : listeners) {
                    handler.onLineRemoved(ls);
                }
            }
            var root = holder.getRoot();
            var ranges = this.ranges;
            traverse:
            for (var node = (SpanNode) root.children.head;
                 node != null;) {
                if (node instanceof LineSpan2 l) {
                    long attachTime = l.attachTime;
                    int start = l.getStart(), end = l.getEnd(),
                            oldStart = start,
                            oldEnd = end,
                            newStart = start,
                            newEnd = end;
                    if (l.changeTime >= this.attachTime) {//edited
                        oldStart = l.oldStart;
                        oldEnd = l.oldEnd;
                    }
                    relayout: {
                        if (l.creationTime < this.attachTime) {
                            int start2 = dirtyStart;
                            int end2 = dirtyEnd;
                            if (newStart > newEnd)
                                throw new IllegalArgumentException("the start " + newStart + " is greater than the end " + newEnd);
                            if (start2 > end2)
                                throw new IllegalArgumentException("The start2 " + start2 + " is greater than the end2 " + end2);
                            if ((start2 <= newStart && newStart < end2) ||
                                    newStart <= start2 && start2 < newEnd ||
                                    newStart == start2 || newEnd == end2) {
                                for (var change: ranges) {
                                    start2 = change.start;
                                    end2 = change.end;
                                    if (newStart > newEnd)
                                        throw new IllegalArgumentException("the start " + newStart + " is greater than the end " + newEnd);
                                    if (start2 > end2)
                                        throw new IllegalArgumentException("The start2 " + start2 + " is greater than the end2 " + end2);
                                    if ((start2 <= newStart && newStart < end2) ||
                                            newStart <= start2 && start2 < newEnd ||
                                            newStart == start2 || newEnd == end2) {
                                        for (SpanEventListener handler1: listeners) {
                                            handler1.onLineChanged(l);
                                        }
                                        break relayout;
                                    }
                                }
                            }
                            if (hasEdit) {
                                start2 = spanStart;
                                end2 = rangeEnd;
                                if (oldStart > oldEnd)
                                    throw new IllegalArgumentException("the start " + oldStart + " is greater than the end " + oldEnd);
                                if (start2 > end2)
                                    throw new IllegalArgumentException("The start2 " + start2 + " is greater than the end2 " + end2);
                                if ((start2 <= oldStart && oldStart < end2) ||
                                        oldStart <= start2 && start2 < oldEnd ||
                                        oldStart == start2 || oldEnd == end2) {
                                    //only run when edit intersects
                                    //an edit starting exactly at the line's end doesn't touch it
                                    if (oldEnd != start2) {
                                        for (SpanEventListener handler: listeners) {
                                            //layout
                                            handler.onLineChanged(l);
                                        }
                                        break relayout;
                                    }
                                }
                            }
                            if (this.attachTime <= l.changeTime) {
                                if (!hasEdit) {
                                    for (SpanEventListener handler: listeners) {
                                        handler.onLineChanged(l);
                                    }
                                } else if (newEnd - newStart != oldEnd - oldStart) {
                                    //layout if the line length changed
                                    for (SpanEventListener handler: listeners) {
                                        handler.onLineChanged(l);
                                    }
                                } else {
                                    for (SpanEventListener handler: listeners) {
                                        handler.onLineMoved(l);
                                    }
                                }
                            }
                        }else {
                            if (!(oldStart == -1 && oldEnd == -1))
                                throw new AssertionError(
                                        "A newly created line shouldn't have an old position");
                        }
                    }

                    if (this.attachTime <= attachTime) {
                        for (SpanEventListener handler: listeners) {
                            //re-measure
                            handler.onLineAdded(l);
                        }
                    }
                }
                var node2 = node;

                //next iteration
                node = (SpanNode) node.children.head;
                if (node == null) node = (SpanNode) node2.getNextSibling();
                while (node == null) {
                    node2 = (SpanNode) node2.parent;
                    if (node2 == null) break;
                    if (node2 == root) {
                        //reached end
                        break traverse;
                    }
                    node = (SpanNode) node2.getNextSibling();
                }
            }

            //reset
            ranges.clear();
            dirtyStart = -1;
            dirtyEnd = -1;
            addedChildren.clear();
            dirty = false;
            BatchHooks.mark();
        }
    }

    @Override
    public Class getSpanClass() {
        return SpanEventListener.class;
    }

    @Override
    public void onEditBegin(EditableText2 text) {
        EditListenerDefaults.onEditBegin(text);
    }

    @Override
    public void onEditEnd(EditableText2 text, int start, int replacedLen, int newLen) {
        spanStart = -1;
        spanEnd = -1;
        rangeEnd = -1;
        oldLength = -1;
        newLength = -1;
        hasLineBreak = false;
    }
    public final void addRange(int start, int end) {
        if(start == -1) return;
        var ranges = this.ranges;
        if (dirtyStart == -1) {
            //first change
            dirtyStart = start;
            dirtyEnd = end;
        }else {
            dirtyStart = min(start, dirtyStart);
            dirtyEnd = max(end, dirtyEnd);
            for (var r: ranges) {
                int start2 = r.start;
                int end2 = r.end;
                if (start2 > end2)
                    throw new IllegalArgumentException("the start " + start2 + " is greater than the end " + end2);
                if (start > end)
                    throw new IllegalArgumentException("The start2 " + start + " is greater than the end2 " + end);
                if (start2 != start || end2 != end) {
                    overlap: {
                        if (start > start2 || start2 >= end) {
                            int last2 = end2 - 1;
                            if (last2 < start2) last2 = start2;
                            if (start > last2 || last2 >= end) break overlap;
                        }
                        if (start2 <= start && start < end2) {
                            r.start = min(start2, start);
                            r.end = max(r.end, end);
                            mergeRanges();
                            return;
                        }
                        int last = end - 1;
                        if (last < start) last = start;
                        if (start2 <= last && last < end2) {
                            r.start = min(start2, start);
                            r.end = max(r.end, end);
                            mergeRanges();
                            return;
                        }
                    }
                    //neither contains the other nor touches it
                    if ((start2 >= start || end >= end2) && (start >= start2 || end2 >= end)
                            && end2 != start && end != start2) {
                        continue;
                    }
                }
                r.start = min(start2, start);
                r.end = max(r.end, end);
                mergeRanges();
                return;
            }
        }

        ChangeRange change = new ChangeRange();
        change.start = start;
        change.end = end;
        ranges.add(change);
        mergeRanges();
        dirty = true;
    }
    @Override
    public int getPriority() {
        return -327673;
    }
    @Override public void onAttach(BatchEditable text, int start, int end,
                                   int flag, boolean adjusted) {
        text.runWithoutChangeNotify(()-> {
            text.removeSpan(this);
            return S6.j_2.a;
        });
        throw new IllegalStateException("don't attach the span manually," +
                " use getInstance() to get an attached instance");
    }

    @Override
    public String toString() {
        return "LineSpan(" + type.getSimpleName() + ")";
    }

    @Override
    public void attachSpans(BatchEditable text, List spans) {
        listeners = (SpanEventListener[]) ((Collection) p7.k_2.p(new p7.p_2(text.getAllSpans(SpanEventListener.class), o -> {
            return o;
        }, 1))).toArray(new SpanEventListener[0]);
    }

    public final void mergeRanges() {
        var ranges = this.ranges;
        int size = ranges.size();
        int index1 = 0;
        while (index1 < size) {
            var a = ranges.get(index1);
            int index2 = T6.q_2.l0(ranges);
            //compare a with every later range, from the last one down
            if (++index1 <= index2) {
                while (true) {
                    var b = ranges.get(index2);
                    int start1 = a.start;
                    int end1 = a.end;
                    int start2 = b.start;
                    int end2 = b.end;
                    if (start1 > end1)
                        throw new IllegalArgumentException("the start " + start1 + " is greater than the end " + end1);
                    if (start2 > end2)
                        throw new IllegalArgumentException("The start2 " + start2 + " is greater than the end2 " + end2);
                    merge: {
                        if (start1 != start2 || end1 != end2) {
                            overlap: {
                                if (start2 > start1 || start1 >= end2) {
                                    int last1 = end1 - 1;
                                    if (last1 < start1) last1 = start1;
                                    if (start2 > last1 || last1 >= end2) break overlap;
                                }
                                if (start1 <= start2 && start2 < end1) {
                                    a.start = min(start1, start2);
                                    a.end = max(a.end, b.end);
                                    break merge;
                                }
                                int last2 = end2 - 1;
                                if (last2 < start2) last2 = start2;
                                if (start1 <= last2 && last2 < end1) {
                                    a.start = min(start1, start2);
                                    a.end = max(a.end, b.end);
                                    break merge;
                                }
                            }
                            //one contains the other or they touch
                            if (start1 < start2 && end2 < end1 || start2 < start1 && end1 < end2
                                    || end1 == start2 || end2 == start1) {
                                a.start = min(start1, start2);
                                a.end = max(a.end, b.end);
                            }
                        } else {
                            a.start = min(start1, start2);
                            a.end = max(a.end, b.end);
                        }
                    }
                    if (index2 != index1) {
                        index2--;
                        continue;
                    }
                    break;
                }
            }
        }
    }
}

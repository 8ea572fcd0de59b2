/*
 * Drives cursor behaviour for one editable text. It attaches itself to the whole text and builds
 * decorations for cursors through the factory list. It draws those decorations at the start of
 * each render pass and turns key presses, taps and double taps into cursor moves or selections. It
 * also reacts to cursor and factory spans being replaced or removed. Settings, factories and
 * drawers come from lookup holders keyed by the static property array. The blink fields are state
 * shared by rendering and editing: begin skips drawing during a pause, and any edit cancels the
 * pause.
 */
package app.cursor;

import app.bidi.BidiResolver;
import app.breaks.TextBreaks;
import app.util.Cloneables;
import app.editor.action.CloneableSpan;
import app.editor.action.CursorListener;
import app.editor.action.EditListener;
import app.editor.action.EditorMarker;
import app.editor.action.MarkerListener;
import app.editor.action.ShortcutHandler;
import app.editor.action.SpanChangeListener;
import app.editor.action.SpanFilter;
import app.editor.action.SpanHost;
import app.editor.action.SpanRenderer;
import app.editor.action.TextSpan;
import app.editor.action.TreeListener;
import editor.SpanContext;
import app.render.SpanRenderers;
import app.text.Affinity;
import app.text.BatchEditable;
import app.text.DoubleTapEvent;
import app.text.EditableText2;
import app.text.KeyAction;
import app.text.KeyEvent2;
import app.text.KeyModifier;
import app.text.SpannedText;
import app.text.TapEvent;
import app.text.TextIndex;
import app.text.TextRanges;
import app.ui.common.CollectionUtils;
import spans.SpanCursor;
import spans.TextSpanUtilsKt;
import text.rendering.block.BaseRenderer;
import text.rendering.block.RenderContext;
import text.rendering.block.TextRenderer;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CursorSpan2 extends TextSpan
        implements ShortcutHandler,
                   SpanFilter,
                   SpanRenderer,
                   SpanChangeListener,
                   EditListener,
                   EditorMarker,
                   CursorListener,
                   CursorDecorationFactory,
                   TreeListener,
                   MarkerListener {

    /**
     * Entries 0, 1 and 2 are the keys for the settings, factories and drawers holders. The indexes
     * used in the constructor and in begin depend on this order.
     */
    public static final kotlin.reflect.KProperty1[] properties = {
            new h7.p_2(CursorSpan2.class, "settings", "getSettings()Lcom/daltalin/text/cursor/CursorSettings;", 0),
            new h7.p_2(CursorSpan2.class, "factories", "getFactories()[Lcom/daltalin/text/cursor/CursorDrawerFactory;", 0),
            new h7.p_2(CursorSpan2.class, "drawers", "getDrawers()[Lcom/daltalin/text/cursor/CursorDrawer;", 0)};

    public final RenderContext context;

    /**
     * This is the only text the span accepts, because onAttach throws for any other.
     */
    public final BatchEditable text;

    public final int spanTypeId;
    public final WindowHolder settings;
    public final EntityLookup factories;
    public final ComponentLookup drawers;

    /**
     * Blink pause state, where -1 in both fields means no pause. begin compares elapsed time
     * against blinkInterval and resets both fields to -1 once it has passed, and onTextEdited also
     * resets them.
     */
    public long lastBlinkTime;
    public long blinkInterval;

    public CursorSpan2(RenderContext context, BatchEditable text) {
        super();
        h7.j_2.f("context", context);
        h7.j_2.f("text", text);
        this.context = context;
        this.text = text;
        context.getConfiguration();
        // This fixed value is what getPriority returns.
        spanTypeId = 65470471;
        settings = CursorSpans.createSpan(text);

        // The holders are built before applySpanToAll runs, so every field is set by the time the
        // span joins the text.
        factories = new EntityLookup(new h7.w_2(0), text, 0);
        drawers = new ComponentLookup(new h7.w_2(0), text, 0);
        lastBlinkTime = -1;
        blinkInterval = -1;

        // If attaching calls onAttach, its identity check against this.text passes because that
        // field is assigned above.
        text.applySpanToAll(this, 0);

        // trigger the ones that might have been already created.
        for (CursorSpan cursor : (List<CursorSpan>) p7.k_2.p(text.getSpans(CursorSpan.class))) {
            // The factory list is resolved again for every cursor, and each factory yields one
            // decoration. So 2 existing cursors and 3 factories apply 6 decoration spans.
            CursorDecorationFactory[] factories = (CursorDecorationFactory[]) this.factories.resolve(this, properties[1]);
            ArrayList<CursorDecoration> result = new ArrayList<>(factories.length);
            for (CursorDecorationFactory factory : factories) {
                result.add(factory.create(this.context, this.text, cursor));
            }
            // A cursor's decorations are collected first and applied only after every factory has
            // produced one for that cursor.
            for (CursorDecoration d : result) {
                this.text.applySpanToAll(d, 0);
            }
        }
    }

    @Override
    public void begin(RenderContext c, SpannedText text, SpanContext canvas) {
        h7.j_2.f("context", c);
        h7.j_2.f("text", text);
        h7.j_2.f("canvas", canvas);
        // draw nothing until blinkInterval has passed since lastBlinkTime
        if (lastBlinkTime != -1) {
            // Example: with lastBlinkTime 1000 and blinkInterval 500, a pass at time 1300 draws
            // nothing. At 1600 the pause is cleared and drawing resumes.
            if (Cloneables.now() - lastBlinkTime < blinkInterval) {
                return;
            }
            lastBlinkTime = -1;
            blinkInterval = -1;
        }

        // Only decorations whose cursor currently has a range are drawn, each with the settings
        // read fresh for this pass.
        for (CursorDecoration d :
            (CursorDecoration[]) drawers.resolve(this, properties[2])) {
            if (d.getCursor().range != null) {
                d.applyTo(canvas, (CursorSettings) settings.getValue(this, properties[0]));
            }
        }
    }

    @Override
    public CursorDecoration create(RenderContext context, BatchEditable editable,
                                           CursorSpan cursor) {
        h7.j_2.f("context", context);
        h7.j_2.f("text", editable);
        h7.j_2.f("cursor", cursor);
        // This span's own factory method returns a plain CursorDrawer for the given cursor.
        return new CursorDrawer(context, cursor);
    }

    @Override
    public void onEditBegin(EditableText2 edtText) {
        // Edit begin and end are forwarded to BidiResolver; the offsets passed to onEditEnd are
        // not used here.
        BidiResolver.onEditBegin(edtText);
    }


    @Override
    public void onEditEnd(EditableText2 edtText, int start, int len, int replace) {
        BidiResolver.onEditEnd(edtText);
    }


    @Override
    public void applyRange(RenderContext context, SpannedText text, BaseRenderer line,
                           SpanContext canvas) {
        // Range drawing is delegated to SpanRenderers, while applyLayout and end do nothing beyond
        // their argument checks.
        SpanRenderers.applyRange(context, text, line, canvas);
    }

    @Override
    public void applyLayout(RenderContext context, SpannedText text, BaseRenderer line,
                            SpanContext canvas) {
        h7.j_2.f("context", context);
        h7.j_2.f("text", text);
        h7.j_2.f("canvas", canvas);
    }

    @Override
    public void onTextEdited(EditableText2 edtText, int cursor, int oldLen,
                             int newLen) {
        h7.j_2.f("text", edtText);
        // Any edit cancels a running blink pause, so the next begin draws the cursor at once.
        lastBlinkTime = -1;
        blinkInterval = -1;
    }

    @Override
    public void onSpanAttached(BatchEditable text, boolean forRange) {
        CollectionUtils.onSpanAttached(text);
    }

    @Override
    public void onSpanInserted(BatchEditable text, TextSpan span, int regionStart,
                               int regionEnd, int start, int end, int tBStart, int tBEnd,
                               boolean forRange) {
        CollectionUtils.onSpanInserted(text, span);
    }

    @Override
    public void onSpanReplaced(BatchEditable text, TextSpan span, int regionStart,
                               int regionEnd, int regionEnd2, boolean forRange) {
        h7.j_2.f("text", text);
        h7.j_2.f("span", span);
        // The two type checks are independent. A span that is both a cursor and a decoration
        // factory gets two callbacks, and both run without change notification.
        if (span instanceof CursorSpan) {
            text.runWithoutChangeNotify(new SpanCallback(this, text, span));
        }
        if (span instanceof CursorDecorationFactory) {
            text.runWithoutChangeNotify(new SpanCallback(text, span, this));
        }
    }

    @Override
    public void onSpanRemoved(BatchEditable text, TextSpan span, int regionStart,
                              int regionEnd, int spanType, boolean forRange) {
        h7.j_2.f("text", text);
        h7.j_2.f("span", span);
        // Only a removed cursor gets a callback; removing a factory triggers nothing here.
        if (span instanceof CursorSpan) {
            text.runWithoutChangeNotify(new SpanCallback(this, span, text));
        }
    }


    @Override
    public void end(RenderContext context, SpannedText text, SpanContext canvas) {
        h7.j_2.f("context", context);
        h7.j_2.f("text", text);
        h7.j_2.f("canvas", canvas);
    }

    @Override
    public boolean handle(RenderContext context, BatchEditable text, KeyEvent2 event) {
        h7.j_2.f("context", context);
        h7.j_2.f("text", text);
        KeyAction e = event.action;
        // Only key-down and repeat events are handled. Anything else returns false, which leaves
        // the event unhandled.
        if (e != KeyAction.DOWN
                && e != KeyAction.MULTIPLE) {
            return false;
        }
        boolean control = event.modifiers.contains(KeyModifier.CTRL);
        boolean shift = event.modifiers.contains(KeyModifier.SHIFT);

        // The key, the Ctrl and Shift flags and the event go to EditorKeyHandler inside
        // runUserAction. Its result is unboxed as a Boolean, so it must be non-null, and it
        // becomes the handled flag.
        return (Boolean) TextSpanUtilsKt.runUserAction(text,
                new EditorKeyHandler(event.key, control, shift, text, event));
    }

    @Override
    public void onTextChanged(BatchEditable text, boolean forRange) {
        CollectionUtils.onTextChanged(text);
    }

    @Override
    public int getPriority() {
        return this.spanTypeId;
    }

    @Override
    public boolean accept(RenderContext context, BatchEditable text, SpanCursor rs) {
        h7.j_2.f("context", context);
        h7.j_2.f("text", text);
        // Taps place the cursor, double taps select, and any other event returns false. Both tap
        // kinds also return false when no line is found or the line belongs to another text.
        if (rs instanceof TapEvent) {
            float x = ((TapEvent) rs).x;
            int y = (int) ((TapEvent) rs).y;

            TextRenderer line = context.layout.findLineAt((int) x, y);
            if (line == null) {
                return false;
            }
            if (line.text != text) {
                return false;
            }

            int ascent = line.getTop();
            int index;
            // Inside the line's vertical extent, the x position picks the offset directly.
            if (y <= line.getBottom() && ascent <= y) {
                index = line.getOffsetForX(x);
            } else {
                // outside the line's rows: take its first or last offset
                index = line.getOffsetForX(y < line.getTop() ? Float.MIN_VALUE :
                        Float.MAX_VALUE);
            }
            TextEditingKt.setCursor(text, index);
            context.invalidate();
        } else if (rs instanceof DoubleTapEvent) {
            float x = ((DoubleTapEvent) rs).x;
            int y = (int) x;
            TextRenderer line = context.layout.findLineAt(y, (int) (((DoubleTapEvent) rs).y));

            if (line == null) {
                return false;
            }
            if (line.text != text) {
                return false;
            }

            int index = line.getOffsetForX(x);
            int left = (int) line.getLeft();
            TextIndex start;
            TextIndex end;
            if (y <= (int) line.getRight() && left <= y) {
                // select the word around the offset
                BreakIterator b = BreakIterator.getWordInstance();
                b.setText(TextBreaks.source(text));
                // following gives the first word boundary after the offset, and preceding gives
                // the boundary before that. In "foo bar", an offset inside "bar" gives next 7 and
                // prev 4, which selects 4..7. A -1 result means there is no boundary, and the code
                // falls back as shown.
                int next = b.following(TextIndex.absoluteIndex(index));
                next = (next == -1) ? TextIndex.absoluteIndex(index) : next;
                int prev = b.preceding(next);
                prev = (prev == -1) ? next : prev;
                // A one-character segment that is a line break gives an empty selection at the
                // break instead of selecting the newline.
                if (next - prev == 1 && TextRanges.isLineBreakAt(prev, text)) {
                    start = new TextIndex(TextIndex.applyAffinity(prev, Affinity.DOWNSTREAM));
                    end = new TextIndex(TextIndex.applyAffinity(prev, Affinity.DOWNSTREAM));
                } else {
                    start = new TextIndex(TextIndex.applyAffinity(prev, Affinity.DOWNSTREAM));
                    end = new TextIndex(TextIndex.applyAffinity(next, Affinity.DOWNSTREAM));
                }
            } else {
                end = new TextIndex(index);
                start = new TextIndex(index);
            }
            context.invalidate();
            // Both branches set start and end; an empty selection has start equal to end.
            TextEditingKt.setSelection(text,
                    start.index,
                    end.index,
                    true);
        } else {
            return false;
        }

        // Reaching this point means the tap or double tap was consumed.
        return true;
    }

    @Override
    public void onAttach(BatchEditable text, int regionStart, int regionEnd,
                         int spanType, boolean forRange) {
        h7.j_2.f("text", text);
        // Attaching to any text other than the constructor's throws, so one instance serves
        // exactly one text.
        if (text != this.text) {
            throw new IllegalStateException(
                    "This span can only be attached to the text that was "
                            + "passed in the constructor".toString());
        }
        // When the text has no SpanHost a new one is made, so the lists below are never read from
        // a null host.
        SpanHost host = (SpanHost) text.getSpan(SpanHost.class);
        if (host == null) {
            host = new SpanHost(text);
        }
        ArrayList<EditorMarker> markers = host.markers;
        boolean contains = false;

        // Membership is tested by identity rather than equals, so an equal but distinct listener
        // would still be added.
        Iterator itr = markers.iterator();

        while (itr.hasNext()) {
            EditorMarker e = (EditorMarker) itr.next();
            if (e == this) {
                contains = true;
                break;
            }
        }

        // Adding only when absent keeps at most one entry of this span per list, so attaching
        // twice does not register it twice.
        if (!contains) {
            markers.add(this);
            Iterator<CloneableSpan> it = host.cloneableSpans.iterator();
            while (it.hasNext()) {
                CloneableSpan span = (CloneableSpan) it.next();
                h7.j_2.f("text", host.text);
                h7.j_2.f("span", span);
            }
        }
        ArrayList<CursorListener> cl = host.cursorListeners;

        boolean containsCursorListener = false;
        for (CursorListener e: cl) {
            if (e == this) {
                containsCursorListener = true;
                break;
            }
        }
        if (!containsCursorListener) {
            cl.add(this);
        }
    }

    @Override
    public void onDetach(BatchEditable text) {
        h7.j_2.f("text", text);
        SpanHost host = (SpanHost) text.getSpan(SpanHost.class);
        if (host == null) {
            host = new SpanHost(text);
        }
        ArrayList<EditorMarker> markers = host.markers;
        h7.j_2.f("<this>", markers);
        // Each list loses its first identity match through the iterator's remove, which avoids a
        // concurrent modification error. Stopping at the first match works because onAttach never
        // adds duplicates.
        Iterator<EditorMarker> markerIt = markers.iterator();
        while (markerIt.hasNext()) {
            EditorMarker marker = markerIt.next();
            h7.j_2.f("it", marker);
            if (marker == this) {
                markerIt.remove();
                break;
            }
        }
        ArrayList<CursorListener> cl = host.cursorListeners;
        h7.j_2.f("<this>", cl);
        Iterator<CursorListener> listenerIt = cl.iterator();
        while (listenerIt.hasNext()) {
            CursorListener listener = listenerIt.next();
            h7.j_2.f("it", listener);
            if (listener == this) {
                listenerIt.remove();
                break;
            }
        }
    }
}

/*
 * An Android view that edits an EditableText2 and shows it through a LayoutEngine. The constructor
 * attaches the engine's context, a Watcher and a block renderer controller to the text as
 * whole-text spans, and it places a caret when the text has none. The Watcher and each setter only
 * set engine.dirty and call invalidate. onDraw then lays out again if needed and draws in three
 * layers: the background, the selections under the text, and the carets over it. Keys go through
 * handleKey, touches through TouchHandler, and the input method gets an EditorInputConnection.
 */
package widget;

import text.rendering.canvas.TextTypeface;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import app.cursor.CursorSpan;
import app.cursor.CursorSpan2;
import app.cursor.EditorKeyHandler;
import app.cursor.TextEditingKt;
import app.editor.action.EditListener;
import app.editor.action.MarkerListener;
import app.editor.action.SpanChangeListener;
import app.editor.action.TextSpan;
import app.text.BatchEditable;
import app.text.EditableText2;
import app.text.KeyAction;
import app.text.KeyEvent2;
import app.text.KeyModifier;
import app.text.TextIndex;
import editor.EditorHost;
import editor.EditorInputConnection;
import editor.KeyEventMapper;
import editor.TouchHandler;
import java.util.ArrayList;
import java.util.List;
import spans.TextSpanUtilsKt;
import text.rendering.block.BlockRendererController;
import text.rendering.block.LayoutEngine;
import text.rendering.block.RootRenderer;
import text.rendering.block.TextRenderer;

/**
 * The editor's Android view: it holds an EditableText2, lays its lines out with a LayoutEngine and
 * draws text, selection and caret on the canvas. Keys go to the text's shortcut handlers and then to
 * the cursor code (EditorKeyHandler), input method calls to an EditorInputConnection, touches to a
 * TouchHandler.
 */
public class EditorView extends android.view.View {
    public final EditableText2 text;
    public final LayoutEngine engine;
    public final TouchHandler touchHandler;
    /** Refuses edits from the keyboard and the input method. */
    public boolean readMode;
    public int primaryColor = 0xFF2196F3;
    private final Paint selectionPaint = new Paint();
    private final Paint caretPaint = new Paint();

    /** Lays the text out again and redraws after each edit; redraws after each cursor move. */
    private final class Watcher extends TextSpan implements EditListener, SpanChangeListener, MarkerListener {
        /**
         * Nothing is laid out here; onDraw calls engine.invalidateLayout(false) first, so a dirty
         * layout is rebuilt before the next frame.
         */
        private void changed() {
            engine.dirty = true;
            invalidate();
        }

        @Override
        public void onEditBegin(EditableText2 editableText) {
            // Marking at the start of an edit is enough, because invalidate only schedules onDraw,
            // which reads the edited text.
            changed();
        }

        @Override
        public void onEditEnd(EditableText2 editableText, int start, int before, int after) {
        }

        @Override
        public void onTextEdited(EditableText2 editableText, int start, int before, int after) {
        }

        @Override
        public void onSpanAttached(BatchEditable text, boolean flag) {
        }

        @Override
        public void onSpanInserted(BatchEditable text, TextSpan span, int start, int end, int flags, int newStart, int newEnd, int newFlags, boolean flag) {
            // Cursor spans only trigger a redraw, without dirtying the layout, because moving a
            // caret or selection changes no row's text.
            if (span instanceof CursorSpan) invalidate();
        }

        @Override
        public void onSpanRemoved(BatchEditable text, TextSpan span, int start, int end, int flags, boolean flag) {
            if (span instanceof CursorSpan) invalidate();
        }

        @Override
        public void onSpanReplaced(BatchEditable text, TextSpan span, int start, int end, int flags, boolean flag) {
            if (span instanceof CursorSpan) invalidate();
        }

        @Override
        public void onTextChanged(BatchEditable text, boolean flag) {
        }
    }

    public EditorView(Context context, EditableText2 text) {
        super(context);
        this.text = text;
        this.engine = new LayoutEngine(text, new EditorHost(context));
        // Lets the engine ask for a redraw without holding the view.
        engine.drawRequest = this::invalidate;
        // type 7, as the text's other whole-text spans: they stay when the text is emptied
        text.applySpanToAll(engine.context, 7);
        text.applySpanToAll(new Watcher(), 7);
        this.touchHandler = new TouchHandler(context, this);
        TextEditingKt.setClipboardContext(context.getApplicationContext());
        // Places a caret at offset 0 only when the text has none, so an existing cursor is kept.
        if (TextEditingKt.cursorOf(text) == null) {
            TextEditingKt.setCursorAt(text, 0);
        }
        // The block renderers CursorSpan2's caret drawers look up, then the cursor code itself.
        text.applySpanToAll(new BlockRendererController(new RootRenderer()), 0);
        new CursorSpan2(engine.context, text);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // A translucent blue (alpha 0x55) until setPrimaryColor gives the primary colour the same
        // alpha.
        selectionPaint.setColor(0x552196F3);
        // Two density-independent pixels: at density 3 that is 6 px, which onDraw's 0.7 scale
        // shows as 4.2 px.
        caretPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** With its primary colour (settings.EditorLambda kind 0). */
    public EditorView(Context context, int primaryColor, EditableText2 text) {
        this(context, text);
        setPrimaryColor(primaryColor);
    }

    /** The input type asked for by the window that made the view (0: keys only). */
    public int inputType;

    public void setInputType(int type) {
        inputType = type;
    }

    public EditableText2 getText() {
        return text;
    }

    public void setTypeface(Typeface typeface) {
        engine.style.typeface = new TextTypeface(typeface);
        engine.dirty = true;
        invalidate();
    }

    public void setTextSize(float size) {
        engine.style.fontSize.value = size;
        engine.dirty = true;
        invalidate();
    }

    public void setScrollHorizontally(boolean scroll) {
        setHorizontalScrollBarEnabled(scroll);
        // The layout is dirtied only when wrapping actually flips: wrap becomes !scroll, so wrap
        // == scroll means it differs now. For example, wrap true with scroll true gives wrap false
        // and sets dirty. The |= keeps a dirty flag that is already pending.
        engine.dirty |= engine.wrap == scroll;
        engine.wrap = !scroll;
        invalidate();
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        // Keeps the colour's RGB and replaces its alpha, so 0xFF4CAF50 becomes 0x554CAF50 and the
        // text stays readable under the selection.
        selectionPaint.setColor((color & 0x00FFFFFF) | 0x55000000);
        invalidate();
    }

    public void setDarkMode(boolean dark) {
        engine.darkMode = dark;
        engine.textColor = dark ? 0xFFFFFFFF : 0xFF000000;
        // the colour of what has no colour of its own, the line numbers among them
        engine.style.defaultColor = engine.textColor;
        engine.dirty = true;
        invalidate();
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Always multi-line text with no suggestions, whatever inputType holds; no full-screen
        // extract UI covers the editor.
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN;
        return new EditorInputConnection(text, this, outAttrs);
    }

    /** Hands the key to the text's shortcut handlers, else to the cursor code; true when it was used. */
    public boolean handleKey(KeyEvent2 event) {
        // Checked before the shortcut handlers, so read mode turns off shortcuts as well as
        // typing.
        if (readMode) return false;
        if (engine.dispatchKeyEvent(event)) return true;
        // Key-up events reach the shortcut handlers but never the cursor code; false lets the
        // view's default handling see them.
        if (event.action == KeyAction.UP) return false;
        boolean ctrl = event.modifiers.contains(KeyModifier.CTRL);
        boolean shift = event.modifiers.contains(KeyModifier.SHIFT);
        // Only a Boolean TRUE result counts as handled; any other result, null included, leaves
        // the key to super. The redraw happens either way.
        Object handled = TextSpanUtilsKt.runUserAction(text, new EditorKeyHandler(event.key, ctrl, shift, text, event));
        invalidate();
        return Boolean.TRUE.equals(handled);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Down and up events both go through handleKey; a key it does not use falls back to the
        // platform handling.
        return handleKey(KeyEventMapper.map(event)) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return handleKey(KeyEventMapper.map(event)) || super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a press the view takes focus and asks for the soft keyboard before the touch handler
        // sees the event.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(this, 0);
        }
        return touchHandler.getListener().onTouch(this, event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        engine.onViewportChanged(w, h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lays out first so engine.height is current. The height uses the same 0.7 scale as
        // onDraw, so a layout 1000 px tall asks for 700 px plus padding. The spec can cap that,
        // and the width is just the spec's default.
        engine.invalidateLayout(false);
        int height = Math.max((int) (engine.height * 0.7f) + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Laying out here picks up any change that set engine.dirty since the last frame.
        engine.invalidateLayout(false);
        // the theme's background under the selection and the text; without one, dark mode's white text goes on black
        app.indent.Style theme = engine.themeStyle();
        if (theme != null && theme.backgroundColor != null) canvas.drawColor(theme.backgroundColor.value);
        else if (engine.darkMode) canvas.drawColor(0xFF000000);
        canvas.save();
        // The translation is applied before the scale, so padding and scroll offsets are in view
        // pixels while the layout's own coordinates are scaled.
        canvas.translate(getPaddingLeft() - engine.scrollX, getPaddingTop() - engine.scrollY);
        // The layout shows at the scale the touch handler maps view points back through.
        canvas.scale(0.7f, 0.7f);
        // The cursors are collected once because they are drawn in two passes: selections before
        // the text so it stays on top, carets after it.
        List<Object> cursors = new ArrayList<>();
        for (Object span : kotlin.sequences.SequencesKt.asIterable(text.getSpans(0, text.length(), CursorSpan.class))) {
            cursors.add(span);
        }
        for (Object span : cursors) {
            drawSelection(canvas, (CursorSpan) span);
        }
        engine.draw(canvas);
        caretPaint.setColor(engine.textColor);
        for (Object span : cursors) {
            CursorSpan cursor = (CursorSpan) span;
            if (cursor.range == null) continue;
            int focus = cursor.getFocusOffset();
            // findRendererAt takes a plain index, while getPosition and getLineHeight take the
            // encoded TextIndex.
            TextRenderer line = engine.findRendererAt(TextIndex.absoluteIndex(focus));
            if (line == null) continue;
            float x = line.getPosition(focus).x;
            // A vertical stroke from the row's top down one line height, at the focus offset's x.
            canvas.drawLine(x, line.getTop(), x, line.getTop() + line.getLineHeight(focus), caretPaint);
        }
        canvas.restore();
    }

    private void drawSelection(Canvas canvas, CursorSpan cursor) {
        if (cursor.range == null) return;
        // Sorts the two ends, so a selection made backwards draws the same as one made forwards.
        int start = Math.min(TextIndex.absoluteIndex(cursor.getStartOffset()), TextIndex.absoluteIndex(cursor.getEndOffset()));
        int end = Math.max(TextIndex.absoluteIndex(cursor.getStartOffset()), TextIndex.absoluteIndex(cursor.getEndOffset()));
        if (start == end) return;
        // Every child of the root renderer is cast to a TextRenderer, and each row is handled on
        // its own. A row that ends exactly where the selection starts still passes the test,
        // because its line break is selected.
        for (Object child : engine.rootRenderer.getChildren()) {
            TextRenderer line = (TextRenderer) child;
            if (line.end < start || line.start > end) continue;
            int from = Math.max(start, line.start);
            int to = Math.min(end, line.end);
            float left = line.getPosition(from).x;
            // A row whose text ends before the selection does gets a tail past its right edge, a
            // third of a line height wide, to show its line break as selected. For example, a row
            // [0, 10) with a selection of 10..15 draws just that tail. A row that starts at the
            // selection's end gets a zero-width rectangle.
            float right = to < end && line.end < end ? line.getRight() + line.getLineHeight(from) / 3 : line.getPosition(to).x;
            canvas.drawRect(left, line.getTop(), right, line.getBottom(), selectionPaint);
        }
    }
}

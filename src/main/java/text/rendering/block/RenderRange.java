package text.rendering.block;

import app.text.BidiRange;

/** The text range a paragraph's renderers show, shared by its fragments. */
public final class RenderRange {
    public final CharSequence text;
    public int start;
    public int end;
    public BidiRange bidiRange;

    public RenderRange(CharSequence text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }
}

package editor.markup;

import app.editor.delimiter.MarkupTags;
import app.text.SpannedText;

/** Run on the main thread for a completion lookup; kind 1 (the only one made) answers the name of the tag at position, or null. */
public final class TagScan implements g7.a_2 {
    public final SpannedText text;
    public final int position;
    public final int kind;

    public TagScan(SpannedText text, int position, int kind) {
        this.text = text;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object d() {
        return MarkupTags.tagName(position, text);
    }
}

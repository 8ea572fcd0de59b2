package css;

import app.text.SpannedText;

/** Run on the main thread: kind 0 (the only one made) answers CssCompletionTrigger.findNameBefore(text, position). */
public final class FindNameBeforeCall implements g7.a_2 {
    public final SpannedText text;
    public final int position;
    public final int kind;

    public FindNameBeforeCall(SpannedText text, int position, int kind) {
        this.text = text;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object d() {
        return CssCompletionTrigger.findNameBefore(text, position);
    }
}

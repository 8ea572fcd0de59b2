package app.editor.action;

import app.cursor.CursorSettings;
import app.cursor.CursorSpans;
import app.editor.delimiter.AutoCompletionSpanCleaner;
import app.editor.delimiter.AutoCompletionState;
import app.indent.Indenter;
import app.text.BatchEditable;
import app.text.EditableText2;

/** Runs one of several setup or cleanup actions on a text element. */
public final class TextAction implements g7.a_2 {

    /** Which action to run. */
    public final int kind;

    /** The text element to perform the modification on. */
    public final BatchEditable text;

    public TextAction(BatchEditable text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object d() {
        // Kinds 0 to 2 add spans; every other value removes auto-completion spans.
        switch (kind) {
            case 0:
                {
                    // add the cursor system
                    CursorSpans.applySettings(text, new CursorSettings());
                    return S6.j_2.a;
                }
            case 1:
                {
                    // add an indenter unless one is already present at the end of the text
                    EditableText2 editable = (EditableText2) text;
                    // Looks only at the text end, so an indenter elsewhere does not prevent adding
                    // another.
                    if ((Indenter) editable.findSpan(editable.length(), Indenter.class) == null) {
                        editable.addSpan(new Indenter(editable), 0);
                    }
                    return S6.j_2.a;
                }
            case 2:
                {
                    // Adds a new state span on every run, with no check for an existing one.
                    text.addSpan(new AutoCompletionState((EditableText2) text), 0);
                    return S6.j_2.a;
                }
            default:
                {
                    text.removeSpans(AutoCompletionSpanCleaner.INSTANCE);
                    return S6.j_2.a;
                }
        }
    }
}

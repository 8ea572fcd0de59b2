/*
 * Deferred action that either detaches an auto completion engine from a text or refreshes that
 * engine's completions for it. AutoCompletionEngine runs it through the text's
 * runWithoutChangeNotify. It uses mode 1 when a cursor span is inserted, and mode 0 when it is
 * attached to text that is not EditableText2, just before it throws.
 */
package app.editor.delimiter;

import app.text.BatchEditable;
import app.text.EditableText2;

public final class AutoCompleteAction implements g7.a_2 {
    public final int mode;
    public final AutoCompletionEngine engine;
    public final BatchEditable text;

    /**
     * Passing the engine first selects mode 1, the refresh.
     */
    public AutoCompleteAction(AutoCompletionEngine engine, BatchEditable text) {
        mode = 1;
        this.engine = engine;
        this.text = text;
    }

    /**
     * Passing the text first selects mode 0, which removes the engine span from the text.
     */
    public AutoCompleteAction(BatchEditable text, AutoCompletionEngine engine) {
        mode = 0;
        this.text = text;
        this.engine = engine;
    }

    @Override
    public final Object d() {
        switch (mode) {
            case 0:
                {
                    BatchEditable text = this.text;
                    h7.j_2.f("$text", text);
                    AutoCompletionEngine engine = this.engine;
                    h7.j_2.f("this$0", engine);
                    text.removeSpan(engine);
                    return S6.j_2.a;
                }
            default:
                {
                    AutoCompletionEngine engine = this.engine;
                    h7.j_2.f("this$0", engine);
                    BatchEditable text = this.text;
                    h7.j_2.f("$text", text);
                    // The cast requires the text to be an EditableText2; any other BatchEditable
                    // fails here with ClassCastException.
                    engine.updateCompletions((EditableText2) text);
                    return S6.j_2.a;
                }
        }
    }
}

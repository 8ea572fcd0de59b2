/*
 * Deferred call that makes owner re-run applyBracketSpans on text. DelimiterHighlighter creates
 * one each time a CursorSpan is replaced (0), removed (1) or inserted (2) and hands it to
 * runWithoutChangeNotify.
 */
package app.editor.delimiter;

import app.text.BatchEditable;

public final class DelimiterTextLambda implements g7.a_2 {
    public final int switchId;
    public final DelimiterHighlighter owner;
    public final BatchEditable text;

    public DelimiterTextLambda(DelimiterHighlighter delimiterHighlighter, BatchEditable batchEditable, int switchId) {
        this.switchId = switchId;
        this.owner = delimiterHighlighter;
        this.text = batchEditable;
    }

    @Override
    public final Object d() {
        // Every switchId runs the same call, so the value does not change behaviour.
        switch (this.switchId) {
            case 0:
                DelimiterHighlighter delimiterHighlighter = this.owner;
                h7.j_2.f("this$0", delimiterHighlighter);
                BatchEditable batchEditable = this.text;
                h7.j_2.f("$text", batchEditable);
                delimiterHighlighter.applyBracketSpans(batchEditable);
                return S6.j_2.a;
            case 1:
                DelimiterHighlighter delimiterHighlighter2 = this.owner;
                h7.j_2.f("this$0", delimiterHighlighter2);
                BatchEditable batchEditable2 = this.text;
                h7.j_2.f("$text", batchEditable2);
                delimiterHighlighter2.applyBracketSpans(batchEditable2);
                return S6.j_2.a;
            default:
                DelimiterHighlighter delimiterHighlighter3 = this.owner;
                h7.j_2.f("this$0", delimiterHighlighter3);
                BatchEditable batchEditable3 = this.text;
                h7.j_2.f("$text", batchEditable3);
                delimiterHighlighter3.applyBracketSpans(batchEditable3);
                return S6.j_2.a;
        }
    }
}

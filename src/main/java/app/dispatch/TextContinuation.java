/*
 * Keeps the locals of ComposeHelpers.replaceAll between calls: text, parent span, WhileRegion,
 * collector, a character sequence, a span, six ints and several object slots. Resuming stores the
 * value in result, sets the sign bit of label, and re-enters replaceAll with null and zero for
 * every argument except this frame, so the method reads what it needs from these fields.
 */
package app.dispatch;

import app.grammar.WhileRegion;
import app.regex.ComposeHelpers;
import app.text.Span;

public final class TextContinuation extends Z6.c_2 {
    public Object objectSlot0;
    public String text;
    public ParentSpan parent;
    public WhileRegion whileRegion;
    public Object objectSlot1;
    public Object objectSlot2;
    public Object objectSlot3;
    public Comparable comparable;
    public h7.u_2 ref;
    public B7.i collector;
    public Object objectSlot4;
    public CharSequence charSequence;
    public Span span;
    public int intSlot0;
    public int intSlot1;
    public int intSlot2;
    public int intSlot3;
    public int intSlot4;
    public int intSlot5;
    public Object result;
    public int label;

    public TextContinuation(X6.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers.replaceAll(null, null, null, 0, 0, null, null, null, null, this);
    }
}

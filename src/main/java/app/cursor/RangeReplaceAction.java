/*
 * Deferred action that sets a cursor span's listener as a span over a fixed range of a text.
 */
package app.cursor;

import app.text.BatchEditable;

public final class RangeReplaceAction implements g7.a_2 {
    public final int variant;
    public final CursorSpan cursor;
    public final int start;
    public final int end;
    public final BatchEditable text;

    /**
     * Arguments arrive in the order text, cursor, start, end, then variant.
     */
    public RangeReplaceAction(BatchEditable batchEditable, CursorSpan cursorSpan, int i, int i2, int i3) {
        this.variant = i3;
        this.text = batchEditable;
        this.cursor = cursorSpan;
        this.start = i;
        this.end = i2;
    }

    @Override
    public final Object d() {
        // Both branches set the listener over start to end with flag 0, so the variant makes no
        // difference to the result.
        switch (this.variant) {
            case 0:
                BatchEditable batchEditable = this.text;
                h7.j_2.f("$text", batchEditable);
                CursorSpan cursorSpan = this.cursor;
                h7.j_2.f("this$0", cursorSpan);
                batchEditable.setSpan(cursorSpan.listener, this.start, this.end, 0);
                return S6.j_2.a;
            default:
                BatchEditable batchEditable2 = this.text;
                h7.j_2.f("$text", batchEditable2);
                CursorSpan cursorSpan2 = this.cursor;
                h7.j_2.f("this$0", cursorSpan2);
                batchEditable2.setSpan(cursorSpan2.listener, this.start, this.end, 0);
                return S6.j_2.a;
        }
    }
}

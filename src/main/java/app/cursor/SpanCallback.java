/*
 * Runs one of three deferred tasks that keep cursor decorations in step with a CursorSpan2 and a
 * text, and the constructor's parameter order picks the task. Kind 0 removes a cursor's
 * decorations, kind 1 builds them from every factory, and kind 2 applies one factory to every
 * cursor already in the text. Each task reads the owner's delegated drawers or factories together
 * with its context.
 */
package app.cursor;

import app.editor.action.TextSpan;
import app.text.BatchEditable;
import java.util.ArrayList;
import java.util.List;

public final class SpanCallback implements g7.a_2 {
    /**
     * Set to 0, 1 or 2 by the three constructors and switched on in d.
     */
    public final int kind;
    public final BatchEditable text;
    public final CursorSpan2 owner;
    public final TextSpan span;

    /**
     * The order (owner, span, text) selects kind 0.
     */
    public SpanCallback(CursorSpan2 cursorSpan2, TextSpan textSpan, BatchEditable batchEditable) {
        this.kind = 0;
        this.owner = cursorSpan2;
        this.span = textSpan;
        this.text = batchEditable;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            // Removes every decoration in the owner's drawers whose cursor is this span.
            case 0:
                CursorSpan2 cursorSpan2 = this.owner;
                h7.j_2.f("this$0", cursorSpan2);
                TextSpan textSpan = this.span;
                h7.j_2.f("$span", textSpan);
                BatchEditable batchEditable = this.text;
                h7.j_2.f("$text", batchEditable);
                kotlin.reflect.KProperty1 e_2Var = CursorSpan2.properties[2];
                for (CursorDecoration cursorDecoration : (CursorDecoration[]) cursorSpan2.drawers.resolve(cursorSpan2, e_2Var)) {
                    if (cursorDecoration.getCursor() == textSpan) {
                        batchEditable.removeSpan(cursorDecoration);
                    }
                }
                return S6.j_2.a;
            // Asks every factory of the owner for a decoration for this span, which must be a
            // CursorSpan, and applies each with applySpanToAll.
            case 1:
                CursorSpan2 cursorSpan22 = this.owner;
                h7.j_2.f("this$0", cursorSpan22);
                BatchEditable batchEditable2 = this.text;
                h7.j_2.f("$text", batchEditable2);
                TextSpan textSpan2 = this.span;
                h7.j_2.f("$span", textSpan2);
                CursorDecorationFactory[] cursorDecorationFactoryArr2 = (CursorDecorationFactory[]) cursorSpan22.factories.resolve(cursorSpan22, CursorSpan2.properties[1]);
                ArrayList arrayList = new ArrayList(cursorDecorationFactoryArr2.length);
                for (CursorDecorationFactory cursorDecorationFactory : cursorDecorationFactoryArr2) {
                    arrayList.add(cursorDecorationFactory.create(cursorSpan22.context, batchEditable2, (CursorSpan) textSpan2));
                }
                for (CursorDecoration cursorDecoration : (ArrayList<CursorDecoration>) arrayList) {
                    batchEditable2.applySpanToAll(cursorDecoration, 0);
                }
                return S6.j_2.a;
            // Treats the span as a single factory and builds a decoration for each CursorSpan
            // already in the text.
            default:
                BatchEditable batchEditable3 = this.text;
                h7.j_2.f("$text", batchEditable3);
                TextSpan textSpan3 = this.span;
                h7.j_2.f("$span", textSpan3);
                CursorSpan2 cursorSpan23 = this.owner;
                h7.j_2.f("this$0", cursorSpan23);
                for (CursorSpan cursorSpan : (List<CursorSpan>) p7.k_2.p(batchEditable3.getAllSpans(CursorSpan.class))) {
                    batchEditable3.applySpanToAll(((CursorDecorationFactory) textSpan3).create(cursorSpan23.context, batchEditable3, cursorSpan), 0);
                }
                return S6.j_2.a;
        }
    }

    /**
     * The order (owner, text, span) selects kind 1.
     */
    public SpanCallback(CursorSpan2 cursorSpan2, BatchEditable batchEditable, TextSpan textSpan) {
        this.kind = 1;
        this.owner = cursorSpan2;
        this.text = batchEditable;
        this.span = textSpan;
    }

    /**
     * The order (text, span, owner) selects kind 2.
     */
    public SpanCallback(BatchEditable batchEditable, TextSpan textSpan, CursorSpan2 cursorSpan2) {
        this.kind = 2;
        this.text = batchEditable;
        this.span = textSpan;
        this.owner = cursorSpan2;
    }
}

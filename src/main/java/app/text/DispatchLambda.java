/*
 * One-argument function whose branch is chosen by kind, with payload holding the value captured
 * for that branch; any kind other than 0 takes the second branch.
 */
package app.text;

import h7.Intrinsics;

import spans.TextSpanUtilsKt;

import app.cursor.TextEditingKt;
import editor.EditorInputConnection;

public final class DispatchLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object payload;

    public DispatchLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Span span = (Span) obj;
                h7.u_2 startRef = (h7.u_2) this.payload;
                Intrinsics.f("$start", startRef);
                Intrinsics.f("it", span);
                // Kind 0 is a span predicate: true when the span starts at the offset in field f
                // of the captured h7.u_2, or when TextSpanUtilsKt.isSpanValid accepts it.
                return span.getStart() == startRef.f || TextSpanUtilsKt.isSpanValid(span);
            default:
                EditableText2 editableText2 = (EditableText2) obj;
                // Other kinds expect an EditorInputConnection payload and insert a newline into
                // its editable; the argument is not used beyond the Intrinsics.f check.
                EditorInputConnection editorInputConnection = (EditorInputConnection) this.payload;
                Intrinsics.f("this$0", editorInputConnection);
                Intrinsics.f("$this$userRun", editableText2);
                TextEditingKt.insertText(editorInputConnection.editable, "\n");
                return S6.Unit.INSTANCE;
        }
    }
}

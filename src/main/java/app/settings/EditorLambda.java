/*
 * One-argument function whose behavior is picked by kind, with owner, value and data holding
 * captured inputs whose types depend on that kind. Kind 0 lazily builds a single EditorView for an
 * EditorWindow and keeps it in the window's selection state, kind 1 inserts a completion for an
 * indexed element and moves the cursor, and any other kind applies a text size and color scheme to
 * a terminal view. The second constructor is a shortcut for kind 1, storing the text as data, the
 * offset as value and the index holder as owner.
 */
package app.settings;

import R.f0_2;

import android.content.Context;

import app.terminal.TerminalColorScheme;

import app.text.EditableText2;

import com.daltalin.editor.EditorWindow;
import com.daltalin.util.terminal.ColorScheme;
import com.daltalin.util.terminal.EmulatorView;
import com.daltalin.util.terminal.TerminalView;

import h7.Intrinsics;

import completion.IndexHolder;

import app.index.ConstructorInfo;
import app.index.ElementInfo;
import app.index.MethodInfo;

import widget.EditorView;

import app.cursor.TextEditingKt;

public final class EditorLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;
    public final int value;
    public final Object data;

    public EditorLambda(Object owner, int value, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.data = data;
    }

    public EditorLambda(EditableText2 text, int offset, IndexHolder indexHolder) {
        this.kind = 1;
        this.data = text;
        this.value = offset;
        this.owner = indexHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                EditorWindow editorWindow = (EditorWindow) this.owner;
                Intrinsics.f("this$0", editorWindow);
                EditableText2 editableText2 = (EditableText2) this.data;
                Intrinsics.f("$text", editableText2);
                Intrinsics.f("context", context);
                f0_2 contentState = editorWindow.selection;
                // The view is created only while the state is empty; later calls return the stored
                // view and ignore the context they are given, so the text and value used at first
                // creation stay in effect.
                if (contentState.getValue() == null) {
                    EditorView editorView = new EditorView(context, this.value, editableText2);
                    editorView.setInputType(0);
                    contentState.setValue(editorView);
                }
                EditorView result = (EditorView) contentState.getValue();
                Intrinsics.checkNotNull(result);
                return result;
            case 1:
                EditableText2 target = (EditableText2) obj;
                EditableText2 text = (EditableText2) this.data;
                Intrinsics.f("$text", text);
                IndexHolder indexHolder = (IndexHolder) this.owner;
                Intrinsics.f("this$0", indexHolder);
                Intrinsics.f("$this$userRun", target);
                StringBuilder sb = new StringBuilder();
                ElementInfo elementInfo = indexHolder.element;
                sb.append(elementInfo.getName());
                // Worked example with offset 10: for a method named foo the builder holds "foo("
                // of length 4, so the cursor becomes 14, the inserted "foo()" spans 10 to 14 and
                // the cursor lands between the parentheses.
                int i = this.value;
                int cursor;
                // Callables get a pair of parentheses with the cursor placed between them.
                if ((elementInfo instanceof ConstructorInfo) || (elementInfo instanceof MethodInfo)) {
                    sb.append('(');
                    cursor = sb.length() + i;
                    sb.append(')');
                } else {
                    cursor = -1;
                }
                String completion = sb.toString();
                Intrinsics.e("toString(...)", completion);
                text.insert(i, completion);
                // Non-callables use -1 as a sentinel and end with the cursor after the inserted
                // name, so "bar" inserted at offset 10 leaves the cursor at 13.
                if (cursor == -1) {
                    cursor = completion.length() + i;
                }
                TextEditingKt.setCursorAt(text, cursor);
                return S6.Unit.INSTANCE;
            default:
                TerminalView terminalView = (TerminalView) obj;
                EmulatorView emulatorView = (TerminalView) this.owner;
                Intrinsics.f("$terminalView", emulatorView);
                TerminalColorScheme terminalColorScheme = (TerminalColorScheme) this.data;
                Intrinsics.f("$theme", terminalColorScheme);
                Intrinsics.f("it", terminalView);
                // The settings go to the captured view; the value becomes the text size, and the
                // theme's foreground and background are each passed through k0.D_2.y before
                // forming the color scheme.
                emulatorView.setTextSize(this.value);
                emulatorView.setColorScheme(new ColorScheme(k0.D_2.y(terminalColorScheme.foreground), k0.D_2.y(terminalColorScheme.background)));
                return S6.Unit.INSTANCE;
        }
    }
}

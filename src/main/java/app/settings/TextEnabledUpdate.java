/*
 * Coroutine body that switches the text's bidi watcher on or off to match the captured flag, using
 * the same steps as EditorStyleUpdate. invoke binds a fresh copy to the given continuation and
 * runs its body immediately.
 */
package app.settings;

import app.editor.action.EditorBidiWatcher;

import app.text.EditableText2;

import h7.Intrinsics;

import X6.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class TextEnabledUpdate extends Z6.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final EditableText2 $text;

    public TextEnabledUpdate(EditableText2 editableText2, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$text = editableText2;
        this.$enabled = enabled;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new TextEnabledUpdate(this.$text, this.$enabled, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TextEnabledUpdate textEnabledUpdate = (TextEnabledUpdate) a((Continuation) obj2, (CoroutineScope) obj);
        kotlin.Unit unit = S6.Unit.INSTANCE;
        textEnabledUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        toolbar.ToolbarButtonKt.throwOnFailure(obj);
        EditableText2 editableText2 = this.$text;
        editableText2.getClass();
        Object firstSpan = editableText2.getFirstSpan(editableText2.length(), EditorBidiWatcher.class);
        // The text must already carry an EditorBidiWatcher span; the null check stops here when
        // none is attached.
        Intrinsics.checkNotNull(firstSpan);
        EditorBidiWatcher editorBidiWatcher = (EditorBidiWatcher) firstSpan;
        boolean z = this.$enabled;
        editorBidiWatcher.host.checkThread();
        // Setting the current value again does nothing; turning the watcher off interrupts the
        // worker and then runs one check directly.
        if (editorBidiWatcher.active != z) {
            editorBidiWatcher.active = z;
            editorBidiWatcher.worker.interrupt();
            if (!z) {
                editorBidiWatcher.runCheck();
            }
        }
        return S6.Unit.INSTANCE;
    }
}

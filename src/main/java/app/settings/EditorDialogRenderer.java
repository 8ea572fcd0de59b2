/*
 * Renders one of three editor dialogs as a two-argument function, choosing by the kind fixed at
 * construction: 0 shows the search dialog, 1 the replace dialog, and any other value the
 * go-to-line card. Each branch hands the captured EditorView and dismiss callback to the chosen
 * dialog, and every call returns Unit.
 */
package app.settings;

import app.ui.common.UtilsKt;

import h7.Intrinsics;

import widget.EditorView;

public final class EditorDialogRenderer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final EditorView editorView;
    /**
     * Passed on OR-ed with 1 before R.r_2.W receives it, so a stored 0 arrives as 1 and a stored 6
     * as 7; setting bit 1 twice changes nothing.
     */
    public final int $changed;

    public EditorDialogRenderer(EditorView editorView, kotlin.jvm.functions.Function0 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.editorView = editorView;
        this.onDismiss = onDismiss;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                R.q_2 composer = (R.q_2) obj;
                ((Integer) obj2).intValue();
                EditorView editorView = this.editorView;
                Intrinsics.f("$editorView", editorView);
                kotlin.jvm.functions.Function0 callable = this.onDismiss;
                Intrinsics.f("$onDismissRequest", callable);
                find.FindDialogs.showSearchDialog(editorView, callable, composer, R.r_2.W(this.$changed | 1));
                return S6.Unit.INSTANCE;
            case 1:
                R.q_2 composer2 = (R.q_2) obj;
                ((Integer) obj2).intValue();
                EditorView editorView2 = this.editorView;
                Intrinsics.f("$editorView", editorView2);
                kotlin.jvm.functions.Function0 callable2 = this.onDismiss;
                Intrinsics.f("$onDismissRequest", callable2);
                find.FindDialogs.showReplaceDialog(editorView2, callable2, composer2, R.r_2.W(this.$changed | 1));
                return S6.Unit.INSTANCE;
            // The go-to-line branch passes neither the composer nor the changed flags, only the
            // view and the dismiss callback.
            default:
                R.q_2 composer3 = (R.q_2) obj;
                ((Integer) obj2).intValue();
                EditorView editorView3 = this.editorView;
                Intrinsics.f("$editorView", editorView3);
                kotlin.jvm.functions.Function0 callable3 = this.onDismiss;
                Intrinsics.f("$onDismissRequest", callable3);
                UtilsKt.GoToLineCard(editorView3, callable3);
                return S6.Unit.INSTANCE;
        }
    }
}

/*
 * Renders one row of the completion list. For the index it receives, it takes that CompletionItem
 * from items and builds a click action tied to engine, text, the item and onDismissRequest, or
 * reuses one from the composer. It attaches that action to a modifier, goes through the composer
 * calls around the row, and then lets the item draw itself with drawItem. The four constructor
 * fields stay fixed for the whole list; only itemScope and index change between calls.
 */
package app.editor.delimiter;

import R.i0_2;
import R.y0_2;

import java.util.List;

import x0.H_2;
import x0.V_2;

import app.text.EditableText2;

public final class CompletionListLambda extends h7.k_2 implements g7.g_2 {
    /**
     * Indexed directly by s. Each element must be a CompletionItem, and every index passed to s
     * must be within the list's size, or the cast or List.get throws.
     */
    public final List items;
    public final AutoCompletionEngine engine;
    public final EditableText2 text;
    public final g7.a_2 onDismissRequest;

    public CompletionListLambda(List list, AutoCompletionEngine autoCompletionEngine, EditableText2 editableText2, g7.a_2 callable) {
        super(4);
        this.items = list;
        this.engine = autoCompletionEngine;
        this.text = editableText2;
        this.onDismissRequest = callable;
    }

    @Override
    public final Object s(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        C.c_2 itemScope = (C.c_2) obj;
        int index = ((Number) obj2).intValue();
        R.q_2 composer = (R.q_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Builds dirty from changed. When bits 14 are clear it adds 4 or 2 from g(itemScope); when
        // bits 112 are clear it adds 32 or 16 from e(index). Example: changed 0 with both false
        // gives 2 | 16 = 18.
        if ((changed & 14) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // Only 146 under mask 731 allows the P() path. For example, changed 146 keeps dirty at 146
        // because its bits under 14 and 112 are already set. Any other value, such as 18, always
        // renders the row.
        if ((dirty & 731) == 146 && composer.B()) {
            composer.P();
        } else {
            CompletionItem completionItem = (CompletionItem) this.items.get(index);
            composer.V(271280419);
            e0.m_2 modifier = e0.m_2.b;
            composer.V(-1238174032);
            AutoCompletionEngine autoCompletionEngine = this.engine;
            boolean engineChanged = composer.i(autoCompletionEngine);
            EditableText2 text2 = this.text;
            boolean inputsChanged = engineChanged | composer.i(text2) | composer.i(completionItem);
            g7.a_2 callable = this.onDismissRequest;
            boolean invalid = inputsChanged | composer.g(callable);
            Object remembered = composer.K();
            // A new BookmarkRemovalAction (variant 1) is built and stored with g0 when any of the
            // i/g results for engine, text, item or callable is true, or when K() returns R.l_2.a.
            // Otherwise the object from K() is reused as the click handler.
            if (invalid || remembered == R.l_2.a) {
                remembered = new app.filebrowser.ui.BookmarkRemovalAction(autoCompletionEngine, text2, completionItem, callable, 1);
                composer.g0(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            composer.t(false);
            e0.p_2 clickableModifier = androidx.compose.foundation.a_2.e(modifier, onClick);
            composer.V(733328855);
            H_2 measurePolicy = B.n_2.c(e0.b_2.f, false, composer);
            composer.V(-1323940314);
            int compositeKeyHash = composer.P;
            i0_2 localMap = composer.p();
            z0.j_2.z.getClass();
            z0.n_2 nodeFactory = z0.i.b;
            Z.a_2 content = V_2.i(clickableModifier);
            if (!(composer.a instanceof R.d_2)) {
                R.r_2.I();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            R.r_2.U(composer, z0.i.f, measurePolicy);
            R.r_2.U(composer, z0.i.e, localMap);
            z0.h_2 setCompositeKeyHash = z0.i.i;
            if (composer.O || !h7.j_2.a(composer.K(), Integer.valueOf(compositeKeyHash))) {
                r2.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            r2.a_2.x(0, content, new y0_2(composer), composer, 2058660585);
            completionItem.drawItem(composer, 0);
            composer.t(false);
            composer.t(true);
            composer.t(false);
            composer.t(false);
            composer.t(false);
        }
        return S6.j_2.a;
    }
}

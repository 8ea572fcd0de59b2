/*
 * Builds the body of a BoxWithConstraints block: a dialog whose modifier is sized from 0.7 times
 * the value returned by the scope's a(). All captured fields are handed on to the dialog's parts.
 * SpanBase gets the state, $colors, $onGo, $onSelect and $path for the confirm button, ClickLambda
 * gets $onSelect for the dismiss button, and the two ScreenRenderer lambdas get the state with the
 * title or with the configuration. The dismiss request is a remembered CallbackAction around
 * $onSelect, so dismissing the dialog and pressing its dismiss button both go through the same
 * callback.
 */
package app.filebrowser.ui;

import app.ui.CallbackAction;
import app.ui.ClickLambda;
import app.ui.menu.ScreenRenderer;
import app.selection.BaseSelectionMode;

public final class ConstrainedContent implements g7.f_2 {
    /**
     * Captured values, read only while the body builds its lambdas; $onSelect feeds the dismiss
     * action, the dismiss button and the confirm button.
     */
    public final g7.c_2 $onSelect;
    public final SearchController $state;
    public final BaseSelectionMode $colors;
    public final g7.c_2 $onGo;
    public final String $path;
    public final String $title;
    public final FileConfiguration $config;

    public ConstrainedContent(g7.c_2 onSelect, SearchController fileBrowserState, BaseSelectionMode baseSelectionMode, g7.c_2 onGo, String path, String title, FileConfiguration fileConfiguration) {
        this.$onSelect = onSelect;
        this.$state = fileBrowserState;
        this.$colors = baseSelectionMode;
        this.$onGo = onGo;
        this.$path = path;
        this.$title = title;
        this.$config = fileConfiguration;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object flags) {
        B.t_2 boxWithConstraintsScope = (B.t_2) scope;
        R.q_2 composer = (R.q_2) composerArg;
        int changedFlags = ((Number) flags).intValue();
        h7.j_2.f("$this$BoxWithConstraints", boxWithConstraintsScope);
        // When the caller gives no change bits for the scope (bits 2 and 4 clear), the composer is
        // asked and 4 (changed) or 2 (unchanged) is ORed in. The body is skipped only when the
        // masked value equals 18 and composer.B() agrees; for example, flags 16 with an unchanged
        // scope give 16|2 = 18.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.g(boxWithConstraintsScope) ? 4 : 2) : changedFlags) & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            e0.p_2 modifier = androidx.compose.foundation.layout.c_2.c(e0.m_2.b, boxWithConstraintsScope.a() * 0.7f);
            // The V(...) call and t(false) must stay paired around the remembered slot, or the
            // composer's groups fall out of step.
            composer.V(1702868002);
            g7.c_2 onSelect = this.$onSelect;
            boolean changed = composer.g(onSelect);
            Object remembered = composer.K();
            // A new CallbackAction is stored only when onSelect differs from the last composition
            // or the slot still holds the R.l_2.a marker; otherwise the stored action is reused,
            // so the dismiss handler keeps its identity.
            if (changed || remembered == R.l_2.a) {
                remembered = new CallbackAction(1, onSelect);
                composer.g0(remembered);
            }
            g7.a_2 onDismiss = (g7.a_2) remembered;
            composer.t(false);
            // Each content lambda is wrapped by Z.f_2.b under its own fixed integer key; the keys
            // must stay distinct and unchanged between compositions.
            Z.a_2 confirmButton = Z.f_2.b(composer, 468814984, new SpanBase(this.$state, this.$colors, this.$onGo, this.$onSelect, this.$path, 1));
            Z.a_2 dismissButton = Z.f_2.b(composer, -647153142, new ClickLambda(5, this.$onSelect));
            Z.a_2 titleContent = Z.f_2.b(composer, -1763121268, new ScreenRenderer(5, this.$state, this.$title));
            // The dismiss action, the confirm button, the modifier, the dismiss button, the title
            // and the configuration content go into their own slots; the remaining nulls, zero
            // longs and 0.0f fill the slots this dialog does not use.
            P.F_2.a(onDismiss, confirmButton, modifier, dismissButton, null, titleContent, Z.f_2.b(composer, 1973861965, new ScreenRenderer(this.$state, 6, this.$config)), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16272);
        }
        return S6.j_2.a;
    }
}

/*
 * Composable menu body that adds two menu items and then hands the same scope and the file to
 * onSelect. Each item gets a shared lambda from ComposableSingletons only while showSubmenu is
 * true, plus a FlagSetter click handler stored in a composer slot, built over state for the first
 * item and over secondaryState for the second. Because the handlers are kept in slots, they are
 * built only when the slot read returns R.l_2.a.
 */
package app.filebrowser.ui;

import app.ui.common.CollectionUtils;
import app.ui.menu.FlagSetter;
import app.ui.menu.PathNodes;

import java.io.File;

public final class SingleFileMenuContent implements g7.f_2 {
    public final File file;
    public final g7.g_2 onSelect;
    public final R.X_2 secondaryState;
    public final boolean showSubmenu;
    public final R.X_2 state;

    public SingleFileMenuContent(boolean showSubmenu, g7.g_2 onSelect, File file, R.X_2 state, R.X_2 secondaryState) {
        this.showSubmenu = showSubmenu;
        this.onSelect = onSelect;
        this.file = file;
        this.state = state;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object f(Object scope, Object composerValue, Object changedValue) {
        Object firstAction;
        PathNodes pathNodes = (PathNodes) scope;
        R.q_2 composer = (R.q_2) composerValue;
        // Only bits 1 to 3 of changedValue are passed on; for example 22 (0b10110) & 14 gives 6.
        int intValue = ((Number) changedValue).intValue();
        h7.j_2.f("$this$NestedMenu", pathNodes);
        Z.a_2 composableLambda = ComposableSingletons.singletonLambda1;
        if (!this.showSubmenu) {
            // With showSubmenu false, the item receives null instead of the shared lambda.
            composableLambda = null;
        }
        // Remembered click handler, created once per composition.
        composer.V(1661742882);
        Object remembered = composer.K();
        R.T_2 emptyMarker = R.l_2.a;
        if (remembered == emptyMarker) {
            // FlagSetter is built with code 7 over state here, and with code 8 over secondaryState
            // for the second item.
            firstAction = new FlagSetter(this.state, 7);
            composer.g0(firstAction);
        } else {
            firstAction = remembered;
        }
        g7.a_2 firstOnClick = (g7.a_2) firstAction;
        composer.t(false);
        CollectionUtils.menuItem(pathNodes, 2131886140, composableLambda, null, 1, false, firstOnClick, composer, (intValue & 14) | 1597440, 20);
        Z.a_2 composableLambda2 = ComposableSingletons.singletonLambda2;
        if (!this.showSubmenu) {
            composableLambda2 = null;
        }
        // The second slot uses its own key, so the two handlers are stored apart and neither
        // overwrites the other.
        composer.V(1661751491);
        Object secondAction = composer.K();
        if (secondAction == emptyMarker) {
            secondAction = new FlagSetter(this.secondaryState, 8);
            composer.g0(secondAction);
        }
        g7.a_2 secondOnClick = (g7.a_2) secondAction;
        composer.t(false);
        CollectionUtils.menuItem(pathNodes, 2131886150, composableLambda2, null, 2, false, secondOnClick, composer, (intValue & 14) | 1597440, 20);
        Integer valueOf = Integer.valueOf(intValue & 14);
        // Called after both menuItem calls, with the same masked bits, so anything onSelect adds
        // follows the two items.
        this.onSelect.s(pathNodes, this.file, composer, valueOf);
        return S6.j_2.a;
    }
}

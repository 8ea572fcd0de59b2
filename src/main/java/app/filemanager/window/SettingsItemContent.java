/*
 * Re-runs one of five B_2 functions, a through e, for the captured LayoutScope, chosen by kind.
 * Each call passes the composer given to invoke and the saved flags with bit 0 set, so the re-run
 * is forced rather than skipped.
 */
package app.filemanager.window;

import app.ui.menu.LayoutScope;

import checks.NullChecks;

import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import runtime.UiComposer;

import unit.UnitValue;

import com.google.android.gms.internal.play_billing.B_2;

public final class SettingsItemContent implements Function2 {
    /**
     * 0 selects a, 1 b, 2 c, 3 d; any other value, negatives included, falls to e.
     */
    public final int kind;
    public final LayoutScope scope;
    /**
     * Changed mask captured at construction and reused unchanged by every invoke.
     */
    public final int flags;

    public SettingsItemContent(LayoutScope layoutScope, int p_changed, int i) {
        this.kind = i;
        this.scope = layoutScope;
        this.flags = p_changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The arguments must be a UiComposer and an Integer or the casts throw; the Integer is
        // unboxed and discarded.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                LayoutScope layoutScope = this.scope;
                NullChecks.checkNotNullParameter("$this_FileManagerSettings", layoutScope);
                // Same call that FileManagerPlugin.renderInLayoutScope makes, B_2.a on the layout
                // scope, here with the force bit added, e.g. flags 2 becomes 3.
                B_2.a(layoutScope, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 1:
                LayoutScope layoutScope2 = this.scope;
                NullChecks.checkNotNullParameter("$this_ShowFullPath", layoutScope2);
                B_2.b(layoutScope2, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 2:
                LayoutScope layoutScope3 = this.scope;
                NullChecks.checkNotNullParameter("$this_ShowHiddenFiles", layoutScope3);
                B_2.c(layoutScope3, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 3:
                LayoutScope layoutScope4 = this.scope;
                NullChecks.checkNotNullParameter("$this_SortBy", layoutScope4);
                B_2.d(layoutScope4, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            default:
                LayoutScope layoutScope5 = this.scope;
                NullChecks.checkNotNullParameter("$this_SortOrder", layoutScope5);
                B_2.e(layoutScope5, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
        }
    }
}

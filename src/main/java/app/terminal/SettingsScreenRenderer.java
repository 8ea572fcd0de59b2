/*
 * Re-run block that SettingsScreen assigns to a closed restart scope so that one part of the
 * screen can be drawn again by itself. sectionId chooses the part: 0 the whole settings group, 1
 * the theme rows, 2 the text size row, and any other value the common-keys switch. It keeps the
 * screen, the layout scope and the original changed flags, so the re-run gets the same inputs as
 * the first call.
 */
package app.terminal;

import app.ui.menu.LayoutScope;

import runtime.ComposeUtils;
import runtime.Composer;

import functions.Function2;
import intrinsics.Intrinsics;
import kotlin.Unit;

public final class SettingsScreenRenderer implements Function2 {
    public final int sectionId;
    public final SettingsScreen screen;
    public final LayoutScope scope;
    /**
     * Flags from the original call, kept so that the re-run starts from them rather than from the
     * flags computed inside the function.
     */
    public final int changedFlags;

    public SettingsScreenRenderer(SettingsScreen settingsScreen, LayoutScope layoutScope, int i, int i2) {
        this.sectionId = i2;
        this.screen = settingsScreen;
        this.scope = layoutScope;
        this.changedFlags = i;
    }

    @Override
    public final Object render(Object obj, Object obj2) {
        int sectionId = this.sectionId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (sectionId) {
            case 0:
                SettingsScreen settingsScreen = this.screen;
                Intrinsics.checkNotNullParameter("$tmp0_rcvr", settingsScreen);
                LayoutScope layoutScope = this.scope;
                Intrinsics.checkNotNullParameter("$this_Settings", layoutScope);
                // ORs 1 into the saved flags and passes the result through updateChangedFlags
                // before the call. All four cases handle the flags the same way.
                settingsScreen.renderInLayoutScope(layoutScope, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                SettingsScreen settingsScreen2 = this.screen;
                Intrinsics.checkNotNullParameter("$tmp10_rcvr", settingsScreen2);
                LayoutScope layoutScope2 = this.scope;
                Intrinsics.checkNotNullParameter("$this_Theme", layoutScope2);
                settingsScreen2.themeItems(layoutScope2, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                SettingsScreen settingsScreen3 = this.screen;
                Intrinsics.checkNotNullParameter("$tmp1_rcvr", settingsScreen3);
                LayoutScope layoutScope3 = this.scope;
                Intrinsics.checkNotNullParameter("$this_TextSize", layoutScope3);
                settingsScreen3.textSizeItem(layoutScope3, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // The default case serves sectionId 3, which commonKeysItem registers, and any other
            // value.
            default:
                SettingsScreen settingsScreen4 = this.screen;
                Intrinsics.checkNotNullParameter("$tmp1_rcvr", settingsScreen4);
                LayoutScope layoutScope4 = this.scope;
                Intrinsics.checkNotNullParameter("$this_ShowKeyBar", layoutScope4);
                settingsScreen4.commonKeysItem(layoutScope4, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}

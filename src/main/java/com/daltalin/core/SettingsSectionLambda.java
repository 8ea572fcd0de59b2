/*
 * Callback whose caseIndex picks one of ten section methods on a SettingsWindow. Each is called
 * with the composer passed to g, the LayoutScope captured at construction and flags derived from
 * the stored changed. The Integer argument is unboxed but its value never reaches the section.
 * Window, scope and changed are final, so repeated calls send the same inputs each time.
 */
package com.daltalin.core;

import app.ui.menu.LayoutScope;

public final class SettingsSectionLambda implements g7.e_2 {
    public final int caseIndex;
    /**
     * The caller's flags, reused on every call. Each branch ORs in 1 before handing them to
     * R.r_2.W, so 18 becomes 19 and 19 stays 19.
     */
    public final int changed;
    public final SettingsWindow window;
    public final LayoutScope scope;

    public SettingsSectionLambda(SettingsWindow settingsWindow, LayoutScope layoutScope, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.window = settingsWindow;
        this.scope = layoutScope;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object changedFlags) {
        // Index map: 0 confirmBeforeExitingApp, 1 lightTheme, 2 about, 3 compactBar, 4 fullScreen,
        // 5 darkMode, 6 darkTheme, 7 multiWindow, 8 appSettings. Index 9 and anything else,
        // negative values included, call goPremium.
        switch (this.caseIndex) {
            case 0:
                R.q_2 composer = (R.q_2) obj;
                ((Integer) changedFlags).intValue();
                SettingsWindow settingsWindow = this.window;
                h7.j_2.f("$tmp1_rcvr", settingsWindow);
                LayoutScope layoutScope = this.scope;
                h7.j_2.f("$this_ConfirmBeforeExitingApp", layoutScope);
                // The flags passed here come only from the stored changed, never from the
                // changedFlags argument of g.
                settingsWindow.confirmBeforeExitingApp(layoutScope, composer, R.r_2.W(this.changed | 1));
                return S6.j_2.a;
            case 1:
                R.q_2 composer2 = (R.q_2) obj;
                ((Integer) changedFlags).intValue();
                SettingsWindow settingsWindow2 = this.window;
                h7.j_2.f("$tmp0_rcvr", settingsWindow2);
                LayoutScope layoutScope2 = this.scope;
                h7.j_2.f("$this_LightTheme", layoutScope2);
                // lightTheme here and darkTheme in case 6 are separate indices, so swapping the
                // caseIndex given at construction swaps the section drawn.
                settingsWindow2.lightTheme(layoutScope2, composer2, R.r_2.W(this.changed | 1));
                return S6.j_2.a;
            case 2:
                R.q_2 composer3 = (R.q_2) obj;
                ((Integer) changedFlags).intValue();
                SettingsWindow settingsWindow3 = this.window;
                h7.j_2.f("$tmp1_rcvr", settingsWindow3);
                LayoutScope layoutScope3 = this.scope;
                h7.j_2.f("$this_About", layoutScope3);
                settingsWindow3.about(layoutScope3, composer3, R.r_2.W(this.changed | 1));
                return S6.j_2.a;
            case 3:
                R.q_2 composer4 = (R.q_2) obj;
                ((Integer) changedFlags).intValue();
                SettingsWindow settingsWindow4 = this.window;
                h7.j_2.f("$tmp1_rcvr", settingsWindow4);
                LayoutScope layoutScope4 = this.scope;
                h7.j_2.f("$this_CompactBar", layoutScope4);
                settingsWindow4.compactBar(layoutScope4, composer4, R.r_2.W(this.changed | 1));
                return S6.j_2.a;
            case 4:
                R.q_2 composer5 = (R.q_2) obj;
                ((Integer) changedFlags).intValue();
                SettingsWindow settingsWindow5 = this.window;
                h7.j_2.f("$tmp1_rcvr", settingsWindow5);
                LayoutScope layoutScope5 = this.scope;
                h7.j_2.f("$this_FullScreen", layoutScope5);
                settingsWindow5.fullScreen(layoutScope5, composer5, R.r_2.W(this.changed | 1));
                return S6.j_2.a;
            case 5:
                R.q_2 composer6 = (R.q_2) obj;
                ((Integer) changedFlags).intValue();
                SettingsWindow settingsWindow6 = this.window;
                // The label strings given to h7.j_2.f differ between branches ($tmp0, $tmp1,
                // $tmp4), but every branch passes the same window field.
                h7.j_2.f("$tmp4_rcvr", settingsWindow6);
                LayoutScope layoutScope6 = this.scope;
                h7.j_2.f("$this_DarkMode", layoutScope6);
                // darkMode shares the receiver and scope with the other branches; only the method
                // called differs.
                settingsWindow6.darkMode(layoutScope6, composer6, R.r_2.W(this.changed | 1));
                return S6.j_2.a;
            case 6:
                R.q_2 composer7 = (R.q_2) obj;
                ((Integer) changedFlags).intValue();
                SettingsWindow settingsWindow7 = this.window;
                h7.j_2.f("$tmp0_rcvr", settingsWindow7);
                LayoutScope layoutScope7 = this.scope;
                h7.j_2.f("$this_DarkTheme", layoutScope7);
                settingsWindow7.darkTheme(layoutScope7, composer7, R.r_2.W(this.changed | 1));
                return S6.j_2.a;
            case 7:
                R.q_2 composer8 = (R.q_2) obj;
                ((Integer) changedFlags).intValue();
                SettingsWindow settingsWindow8 = this.window;
                h7.j_2.f("$tmp1_rcvr", settingsWindow8);
                LayoutScope layoutScope8 = this.scope;
                h7.j_2.f("$this_MultiWindow", layoutScope8);
                settingsWindow8.multiWindow(layoutScope8, composer8, R.r_2.W(this.changed | 1));
                return S6.j_2.a;
            case 8:
                R.q_2 composer9 = (R.q_2) obj;
                ((Integer) changedFlags).intValue();
                SettingsWindow settingsWindow9 = this.window;
                h7.j_2.f("$tmp0_rcvr", settingsWindow9);
                LayoutScope layoutScope9 = this.scope;
                h7.j_2.f("$this_AppSettings", layoutScope9);
                settingsWindow9.appSettings(layoutScope9, composer9, R.r_2.W(this.changed | 1));
                return S6.j_2.a;
            // Any index outside 0–8 also lands here, so an unexpected caseIndex calls goPremium
            // rather than throwing.
            default:
                R.q_2 composer10 = (R.q_2) obj;
                ((Integer) changedFlags).intValue();
                SettingsWindow settingsWindow10 = this.window;
                h7.j_2.f("$tmp1_rcvr", settingsWindow10);
                LayoutScope layoutScope10 = this.scope;
                h7.j_2.f("$this_GoPremium", layoutScope10);
                settingsWindow10.goPremium(layoutScope10, composer10, R.r_2.W(this.changed | 1));
                return S6.j_2.a;
        }
    }
}

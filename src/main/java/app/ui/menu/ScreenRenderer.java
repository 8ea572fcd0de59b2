/*
 * Renders one piece of menu and screen UI for each call to g(p1, p2). The int kind chooses among
 * seventeen branches. The target and extra fields carry that branch's inputs, and each branch
 * casts them to the types it needs. Every branch first tests the low two bits of p2 together with
 * composer.B(), and may call P() and return early. Otherwise it builds click or change handlers,
 * reusing the object returned by K(); a new one is stored with g0 when K() yields R.l_2.a or, in
 * most branches, when an input reports a change. The handlers and resource labels then go to
 * widgets such as MenuWidgets.iconAction, and a branch that completes returns S6.j_2.a.
 */
package app.ui.menu;

import P.H1_2;
import P.X1_2;
import P.f3_2;

import app.cursor.ActionRunner;
import app.cursor.UiCallbackLambda;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import choices.ItemCallback;

import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.SettingsActionLambda;
import com.daltalin.core.SettingsWindow;
import com.daltalin.subscription.SubscriptionActivity;
import com.daltalin.terminal.AbstractTerminalWindow;

import app.filebrowser.ui.FileConfiguration;
import files.FileLambdas;
import files.MenuEntry;
import app.filebrowser.ui.SearchController;
import app.filebrowser.ui.StateUpdateAction;

import app.dispatch.FilterMapLambda;

import app.regex.ComposeHelpers;

import app.lang.settings.LanguageSettingsItem;

import app.ui.ComposeLambda;

import paywall.SubscriptionScaffold;

import app.subscription.SubscriptionActivityLambda;

import app.index.TypeResolutionUtils;
import app.index.SpanTypeBucket;

import terminal.TerminalActionLambda;

import widgets.MenuWidgets;

import java.io.File;
import java.util.List;

// Composable content lambdas; kind selects which one this instance renders.
public final class ScreenRenderer implements g7.e_2 {

    /**
     * Selects the branch in g: values 0 through 15 each have their own case, and any other value,
     * negative ones included, runs the default terminal-window branch.
     */
    public final int kind;
    /**
     * Primary input of the chosen branch, cast inside g, so a type that does not match kind fails
     * with ClassCastException only when g runs.
     */
    public final Object target;
    /**
     * Secondary input of the chosen branch; only kind 15 gives null its own meaning.
     */
    public final Object extra;

    /**
     * Stores the three inputs as given; nothing checks that target and extra fit the chosen kind.
     */
    public ScreenRenderer(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Sets the same fields as the other constructor in a different parameter order, with extra
     * typed as String to suit branches that cast extra to String, such as 0, 2 and 5.
     */
    public ScreenRenderer(int kind, Object target, String extra) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    /**
     * p1 must be an R.q_2 and p2 a Number, or the cast in the selected case throws
     * ClassCastException.
     */
    @Override
    public final Object g(Object p1, Object p2) {
        switch (kind) {
            case 0 -> {
                R.q_2 composer = (R.q_2) p1;
                int changed = ((Number) p2).intValue();
                // The early return needs the low two bits to equal 2, e.g. changed 2 or 6 gives 2,
                // while 3 gives 3 and 0 gives 0, and B() must also be true; every later case
                // repeats this test.
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Passes target as the o0.e_2 and extra as the String, leaving the other slots
                    // at null, 0L and 0; case 3 makes the same call with a MenuEntry label.
                    P.H0_2.b((o0.e_2) target, (String) extra, null, 0L, composer, 0, 12);
                }
                return S6.j_2.a;
            }
            case 1 -> {
                R.q_2 composer = (R.q_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                    return S6.j_2.a;
                }
                // V here is matched by t(false) once the handler is settled, and the K()/g0 lookup
                // must stay between them, as in every case that builds a handler.
                composer.V(-1849726087);
                g7.a_2 firstAction = (g7.a_2) target;
                boolean changed2 = composer.g(firstAction);
                g7.a_2 secondAction = (g7.a_2) extra;
                // The non-short-circuit | makes g run for secondAction even when firstAction
                // already reported a change.
                boolean changed3 = changed2 | composer.g(secondAction);
                Object composerKey = composer.K();
                // On the first pass K() gives R.l_2.a and a runner is built; later passes with the
                // same two actions reuse it, and a change to either action builds a new one.
                if (changed3 || composerKey == R.l_2.a) {
                    composerKey = new ActionRunner(firstAction, 13, secondAction);
                    composer.g0(composerKey);
                }
                g7.a_2 onClick = (g7.a_2) composerKey;
                composer.t(false);
                // Only onClick and MenuLambdas.textButtonContent are set, and every other slot
                // keeps its default; 805306368 is the same value case 8 writes as 0x30000000.
                P.s0_2.a(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        MenuLambdas.textButtonContent,
                        composer,
                        805306368,
                        510
                );
                return S6.j_2.a;
            }
            case 2 -> {
                R.q_2 composer2 = (R.q_2) p1;
                int flags2 = ((Number) p2).intValue();
                if ((flags2 & 3) == 2 && composer2.B()) {
                    composer2.P();
                    return S6.j_2.a;
                }
                g7.e_2 content = (g7.e_2) target;
                // target supplies the section's content as a g7.e_2 and extra supplies its String
                // title; no handler is built here.
                ComposeHelpers.section((String) extra, content, composer2, 0);
                return S6.j_2.a;
            }
            case 3 -> {

                R.q_2 composer5 = (R.q_2) p1;
                int flags4 = ((Number) p2).intValue();
                if ((flags4 & 3) == 2 && composer5.B()) {
                    composer5.P();
                    return S6.j_2.a;
                }
                // extra must be a MenuEntry, and its label field takes the place of the plain
                // String that case 0 uses.
                String label = ((MenuEntry) extra).label;
                P.H0_2.b((o0.e_2) target, label, null, 0L, composer5, 0, 12);
                return S6.j_2.a;
            }
            case 4 -> {

                R.q_2 composer6 = (R.q_2) p1;
                int flags6 = ((Number) p2).intValue();
                if ((flags6 & 3) == 2 && composer6.B()) {
                    composer6.P();
                    return S6.j_2.a;
                }
                o0.e_2 one = com.google.android.gms.internal.play_billing.B_2.G();
                // The label is looked up by resource id through s2.A_2.R on each pass, so it is
                // not cached with the handler.
                String string = s2.A_2.R(composer6, 2131886218);
                composer6.V(-1342772644);
                Context context = (Context) target;
                File file = (File) extra;
                // Both inputs are checked with i, so a new Context or File leads to a fresh
                // FileOpenLambda(context, 1, file).
                boolean changed5 = composer6.i(context) | composer6.i(file);
                Object composerKey = composer6.K();
                if (changed5 || composerKey == R.l_2.a) {
                    composerKey = new FileOpenLambda(context, 1, file);
                    composer6.g0(composerKey);
                }
                composer6.t(false);
                // The trailing 0 and 28 match the iconAction calls in cases 9 and 12 and in the
                // default branch.
                MenuWidgets.iconAction(
                        one,
                        string, null,
                        null,
                        null,
                        (g7.a_2) composerKey,
                        composer6,
                        0,
                        28
                );
                return S6.j_2.a;
            }
            case 5 -> {
                R.q_2 composer7 = (R.q_2) p1;
                int flags7 = ((Number) p2).intValue();
                if ((flags7 & 3) == 2 && composer7.B()) {
                    composer7.P();
                    return S6.j_2.a;
                }
                // Sets up a row from B.h_2.a and alignment; case 13 builds each of its rows the
                // same way.
                e0.f_2 alignment = e0.b_2.G;
                composer7.V(693286680);
                e0.m_2 modifier7 = e0.m_2.b;
                x0.H_2 measurePolicy = B.Z_2.a(B.h_2.a, alignment, composer7);
                composer7.V(-1323940314);
                int compoundKey = composer7.P;
                R.i0_2 locals = composer7.p();
                z0.j_2.z.getClass();
                z0.n_2 constructor = z0.i.b;
                Z.a_2 composableLambdaInstance = x0.V_2.i(modifier7);

                // When composer7.a is not an R.d_2, R.r_2.I() runs and throw null then raises
                // NullPointerException, so nothing after it in the case runs.
                if (!(composer7.a instanceof R.d_2)) {
                    R.r_2.I();
                    throw null;
                }
                composer7.Y();
                // composer7.O picks between o(constructor) and j0(); the two calls are
                // alternatives, and only one runs on a pass.
                if (composer7.O) {
                    composer7.o(constructor);
                } else {
                    composer7.j0();
                }
                R.r_2.U(composer7, z0.i.f, measurePolicy);
                R.r_2.U(composer7, z0.i.e, locals);
                z0.h_2 setter = z0.i.i;
                // w runs when O is set or when h7.j_2.a finds K() unequal to compoundKey, which
                // was read from composer7.P before the node was started.
                if (composer7.O || !h7.j_2.a(composer7.K(), compoundKey)) {
                    r2.a_2.w(compoundKey, composer7, compoundKey, setter);
                }
                r2.a_2.x(0, composableLambdaInstance, new R.y0_2(composer7), composer7, 2058660585);
                B.a0 rowScope = B.a0.a;
                // extra is cast to String here, so this kind expects a title rather than a
                // MenuEntry.
                f3_2.b(
                        (String) extra, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer7, 0, 0,
                        131070
                );
                // The spacer sits between the title and the menu, with a modifier derived from
                // rowScope and modifier7.
                ComposeHelpers.spacer(composer7, a2.a_2.z(rowScope, modifier7));
                o0.e_2 one = e6.v0_2.T();
                String string = s2.A_2.R(composer7, 2131886177);
                SearchController searchController = (SearchController) target;
                // The menu content is ComposeLambda(2, searchController), wrapped by Z.f_2.b under
                // a fixed key, so it receives the same controller held in target.
                MenuWidgets.iconMenu(one,
                        string,
                        0.0F,
                        Z.f_2.b(
                                composer7, -139565114, new ComposeLambda(2, searchController)
                        ),
                        composer7, 3072, 4
                );
                // Comes after all of the row's children and uses the same arguments as the row
                // ending in case 13.
                r2.a_2.z(composer7, false, true, false, false);
                return S6.j_2.a;
            }
            case 6 -> {
                R.q_2 composer2 = (R.q_2) p1;
                int flags2 = ((Number) p2).intValue();
                if ((flags2 & 3) == 2 && composer2.B()) {
                    composer2.P();
                    return S6.j_2.a;
                }
                // Both FilterMapLambda objects are created anew on every pass, with no K() reuse,
                // and only their codes 12 and 13 differ.
                FilterMapLambda filterName = new FilterMapLambda(12);
                FilterMapLambda filterType = new FilterMapLambda(13);
                MenuWidgets.searchOptions(
                        (SearchController) target,
                        (FileConfiguration) extra,
                        filterName,
                        filterType,
                        composer2,
                        3464
                );
                return S6.j_2.a;
            }
            case 7 -> {

                R.q_2 composer2 = (R.q_2) p1;
                int flags2 = ((Number) p2).intValue();
                if ((flags2 & 3) == 2 && composer2.B()) {
                    composer2.P();
                    return S6.j_2.a;
                }
                // The field's modifier is built from target, which must be an i0.j_2.
                e0.p_2 modifier2 = androidx.compose.ui.focus.a_2.a((i0.j_2) target);
                R.X_2 state = (R.X_2) extra;
                // The current value is read from the R.X_2 state in extra on every pass, so the
                // field follows the state's latest value.
                N0.u_2 value = (N0.u_2) state.getValue();
                composer2.V(-2052446526);
                Object composerKey2 = composer2.K();
                // Unlike case 1, this has no change check: the ReplaceableText(state, 9) handler
                // is built only when K() gives R.l_2.a, so it stays bound to the first state seen.
                if (composerKey2 == R.l_2.a) {
                    composerKey2 = new ReplaceableText(state, 9);
                    composer2.g0(composerKey2);
                }
                g7.c_2 onValueChange = (g7.c_2) composerKey2;
                composer2.t(false);

                // Of the many parameters, only value, onValueChange, modifier2 and
                // FileLambdas.fieldLabel are set; the rest keep their defaults.
                H1_2.a(
                        value,
                        onValueChange,
                        modifier2,
                        false,
                        false,
                        null,
                        FileLambdas.fieldLabel,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer2,
                        1572912,
                        0,
                        0
                );
                return S6.j_2.a;
            }
            case 8 -> {
                R.q_2 composer = (R.q_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                    return S6.j_2.a;
                }
                composer.V(805620740);
                // target is checked with i and extra with g, and a change in either rebuilds the
                // runner.
                boolean changed2 = composer.i((Activity) target) | composer.g((g7.a_2) extra);
                Object composerKey = composer.K();
                if (changed2 || composerKey == R.l_2.a) {
                    // This is the same ActionRunner class as case 1, but with code 22 and the
                    // Activity as its first argument.
                    composerKey = new ActionRunner((Activity) target, 22, (g7.a_2) extra);
                    composer.g0(composerKey);
                }
                composer.t(false);
                // This button differs from case 1 in its content, FileLambdas.buttonContent, and
                // in its handler.
                P.s0_2.a(
                        (g7.a_2) composerKey,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        FileLambdas.buttonContent,
                        composer,
                        0x30000000,
                        510
                );
                return S6.j_2.a;
            }
            case 9 -> {

                R.q_2 composer8 = (R.q_2) p1;
                int flags8 = ((Number) p2).intValue();
                if ((flags8 & 3) == 2 && composer8.B()) {
                    composer8.P();
                    return S6.j_2.a;
                }
                SearchController searchController = (SearchController) target;
                // Branches on ordinal(), so the declaration order of the mode's constants, not
                // their names, picks the branch.
                int viewMode = searchController.getMode().ordinal();

                switch (viewMode) {
                    case 0 -> {
                        composer8.V(-405120239);
                        // In mode 0 the content in extra is drawn with the flag 0, and no icon is
                        // shown.
                        Integer zero = 0;
                        ((g7.e_2) extra).g(composer8, zero);
                    }
                    // Modes 1 and 2 differ only in their V keys and in the StateUpdateAction code,
                    // 21 versus 22; the icon and label are the same.
                    case 1 -> {
                        composer8.V(-405026216);
                        o0.e_2 listIcon = com.google.android.gms.internal.play_billing.B_2.E();
                        String labelStr = s2.A_2.R(composer8, 2131886124);
                        composer8.V(-151609953);
                        boolean changed = composer8.i(searchController);
                        Object composerKey = composer8.K();
                        if (changed || composerKey == R.l_2.a) {
                            composerKey = new StateUpdateAction(searchController, 21);
                            composer8.g0(composerKey);
                        }
                        composer8.t(false);
                        MenuWidgets.iconAction(
                                listIcon,
                                labelStr,
                                null,
                                null,
                                null,
                                (g7.a_2) composerKey,
                                composer8,
                                0,
                                28
                        );
                    }
                    case 2 -> {
                        composer8.V(-404819663);
                        o0.e_2 listIcon = com.google.android.gms.internal.play_billing.B_2.E();
                        String labelStr = s2.A_2.R(composer8, 2131886124);
                        composer8.V(-151603290);
                        boolean changed = composer8.i(searchController);
                        Object composerKey = composer8.K();
                        if (changed || composerKey == R.l_2.a) {
                            composerKey = new StateUpdateAction(searchController, 22);
                            composer8.g0(composerKey);
                        }
                        composer8.t(false);
                        MenuWidgets.iconAction(
                                listIcon,
                                labelStr,
                                null,
                                null,
                                null,
                                (g7.a_2) composerKey,
                                composer8,
                                0,
                                28
                        );
                    }
                    // Mode 3 uses the R5.b_2.w() icon, the same one as case 12, with the same
                    // label resource as modes 1 and 2, and StateUpdateAction code 23.
                    case 3 -> {
                        composer8.V(-404605298);
                        o0.e_2 infoIcon = R5.b_2.w();
                        String labelStrInfo = s2.A_2.R(composer8, 2131886124);
                        composer8.V(-151596251);
                        boolean changed2 = composer8.i(searchController);
                        Object composerKey8 = composer8.K();
                        if (changed2 || composerKey8 == R.l_2.a) {
                            composerKey8 = new StateUpdateAction(searchController, 23);
                            composer8.g0(composerKey8);
                        }
                        composer8.t(false);
                        MenuWidgets.iconAction(
                                infoIcon,
                                labelStrInfo,
                                null,
                                null,
                                null,
                                (g7.a_2) composerKey8,
                                composer8,
                                0,
                                28
                        );
                    }
                    // Any ordinal above 3 throws the value returned by R.m_2.m.
                    default -> throw R.m_2.m(-151616679, composer8, false);
                }
                // Closes the V group opened by whichever inner mode ran.
                composer8.t(false);
                return S6.j_2.a;
            }
            case 10 -> {

                R.q_2 composer9 = (R.q_2) p1;
                int flags9 = ((Number) p2).intValue();
                if ((flags9 & 3) == 2 && composer9.B()) {
                    composer9.P();
                    return S6.j_2.a;
                }
                BrowserWindow browserWindow = (BrowserWindow) target;
                // The cast unboxes desktopMode's value, so a null there throws
                // NullPointerException.
                boolean isChecked = (Boolean) browserWindow.desktopMode.getValue();
                composer9.V(-1510709668);
                // Either a new BrowserWindow or a new StateBox causes a fresh UiCallbackLambda to
                // be built.
                boolean changed3 = composer9.i(browserWindow) | composer9.i((StateBox) extra);
                Object composerKey9 = composer9.K();
                if (changed3 || composerKey9 == R.l_2.a) {
                    StateBox menuState = (StateBox) extra;
                    // The handler is built from the same window whose desktopMode supplies
                    // isChecked, and it is given the StateBox from extra.
                    composerKey9 = new UiCallbackLambda(browserWindow, 11, menuState);
                    composer9.g0(composerKey9);
                }
                composer9.t(false);
                // isChecked is read again on every pass, so the control reflects desktopMode's
                // current value even when the handler is reused.
                P.i0_2.a(
                        isChecked,
                        (g7.c_2) composerKey9,
                        null,
                        false,
                        null,
                        null,
                        composer9,
                        0
                );
                return S6.j_2.a;
            }
            case 11 -> {
                R.q_2 composer = (R.q_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                    return S6.j_2.a;
                }
                // The title's value is cast to String; the cast itself lets null through to
                // f3_2.b.
                String textContent = (String) ((BrowserWindow) target).title.getValue();
                e0.m_2 modifier = e0.m_2.b;
                composer.V(941950282);
                Object composerKey = composer.K();
                // Built only when K() gives R.l_2.a, with no change check, so StateSetter(state,
                // 27) keeps the first state seen even if extra later changes.
                if (composerKey == R.l_2.a) {
                    R.X_2 state = (R.X_2) extra;
                    composerKey = new StateSetter(state, 27);
                    composer.g0(composerKey);
                }
                g7.a_2 clickHandler = (g7.a_2) composerKey;
                composer.t(false);
                // The clickHandler is joined to the modifier by androidx.compose.foundation.a_2.e,
                // and the result is the text's second argument.
                f3_2.b(textContent, androidx.compose.foundation.a_2.e(
                        modifier,
                        clickHandler
                ), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120828);

                return S6.j_2.a;
            }
            case 12 -> {

                R.q_2 composer3 = (R.q_2) p1;
                int flags3 = ((Number) p2).intValue();
                if ((flags3 & 3) == 2 && composer3.B()) {
                    composer3.P();
                    return S6.j_2.a;
                }
                SettingsWindow settingsWindow = (SettingsWindow) target;
                // With no entries, the content in extra is drawn with the flag 0; otherwise a
                // single icon action is shown.
                if (settingsWindow.entries.isEmpty()) {
                    composer3.V(-1547200920);
                    Integer constant0 = 0;
                    ((g7.e_2) extra).g(composer3, constant0);
                } else {
                    composer3.V(-1547119204);
                    o0.e_2 searchIcon = R5.b_2.w();
                    String searchLabel = s2.A_2.R(composer3, 2131886116);
                    composer3.V(1197021721);
                    // Only the window is checked, so a new SettingsWindow instance rebuilds
                    // SettingsActionLambda(settingsWindow, 3).
                    boolean changed3 = composer3.g(settingsWindow);
                    Object composerKey3 = composer3.K();
                    if (changed3 || composerKey3 == R.l_2.a) {
                        composerKey3 = new SettingsActionLambda(settingsWindow, 3);
                        composer3.g0(composerKey3);
                    }
                    composer3.t(false);
                    MenuWidgets.iconAction(
                            searchIcon,
                            searchLabel,
                            null,
                            null,
                            null,
                            (g7.a_2) composerKey3,
                            composer3,
                            0,
                            28
                    );
                }
                // Closes the V group opened by whichever of the two branches ran.
                composer3.t(false);
                return S6.j_2.a;
            }
            case 13 -> {

                R.q_2 composer6 = (R.q_2) p1;
                int flags6 = ((Number) p2).intValue();
                if ((flags6 & 3) == 2 && composer6.B()) {
                    composer6.P();
                    return S6.j_2.a;
                }
                // Builds a column from B.h_2.c and e0.b_2.I, in contrast to the rows that use
                // B.h_2.a and e0.b_2.G.
                composer6.V(-483455358);
                e0.m_2 modifier6 = e0.m_2.b;
                x0.H_2 measurePolicy6 = B.u_2.a(
                        B.h_2.c, e0.b_2.I, composer6);

                composer6.V(-1323940314);
                int columnKey = composer6.P;
                R.i0_2 columnLocals = composer6.p();
                z0.j_2.z.getClass();
                z0.n_2 constructor6 = z0.i.b;
                Z.a_2 composableLambdaInstance2 = x0.V_2.i(modifier6);
                // The same guard as case 5: if composer6.a is not an R.d_2, the case ends with
                // NullPointerException.
                if (!(composer6.a instanceof R.d_2)) {
                    R.r_2.I();
                    throw null;
                }
                composer6.Y();
                if (composer6.O) {
                    composer6.o(constructor6);

                } else {
                    composer6.j0();
                }
                R.r_2.U(composer6, z0.i.f, measurePolicy6);
                R.r_2.U(composer6, z0.i.e, columnLocals);
                z0.h_2 setter3 = z0.i.i;
                if (composer6.O || !h7.j_2.a(composer6.K(), columnKey)) {
                    r2.a_2.w(columnKey, composer6, columnKey, setter3);
                }
                r2.a_2.x(0, composableLambdaInstance2, new R.y0_2(composer6), composer6, 2058660585);
                composer6.V(1702212049);

                // An empty list yields a column with no rows, and a non-String element throws
                // ClassCastException. Duplicate strings each get their own row, with equal
                // callbacks.
                for (String item : (List<String>) target) {
                    FillElement elem2 = androidx.compose.foundation.layout.c_2.a;

                    composer6.V(1702215492);
                    g7.c_2 changeCallback = (g7.c_2) extra;
                    boolean changed2 = composer6.g(changeCallback) | composer6.g(item);
                    Object composerKey2 = composer6.K();
                    if (changed2 || composerKey2 == R.l_2.a) {
                        // Code 0 marks the whole-row click; the same callback and item are rebuilt
                        // when either one changes.
                        composerKey2 = new ItemCallback(changeCallback, item, 0);
                        composer6.g0(composerKey2);
                    }
                    composer6.t(false);
                    // The row's click handler is attached to elem2, the fill element read from
                    // androidx.compose.foundation.layout.c_2.a.
                    e0.p_2 modifier3 = androidx.compose.foundation.a_2.e(
                            elem2,
                            (g7.a_2) composerKey2
                    );

                    e0.f_2 alignment6 = e0.b_2.G;
                    // Each item gets its own row, built with the same sequence of calls as case 5.
                    composer6.V(693286680);
                    x0.H_2 rowMeasure = B.Z_2.a(
                            B.h_2.a,
                            alignment6,
                            composer6
                    );
                    composer6.V(-1323940314);
                    int rowKey = composer6.P;
                    R.i0_2 rowLocals = composer6.p();
                    z0.j_2.z.getClass();
                    z0.n_2 rowFactory = z0.i.b;
                    Z.a_2 rowComposableModifier = x0.V_2.i(modifier3);
                    if (!(composer6.a instanceof R.d_2)) {
                        R.r_2.I();
                        throw null;
                    }

                    composer6.Y();
                    if (composer6.O) {
                        composer6.o(rowFactory);
                    } else {
                        composer6.j0();
                    }
                    R.r_2.U(composer6, z0.i.f, rowMeasure);
                    R.r_2.U(composer6, z0.i.e, rowLocals);
                    z0.h_2 setter4 = z0.i.i;

                    if (composer6.O || !h7.j_2.a(composer6.K(), rowKey)) {
                        r2.a_2.w(rowKey, composer6, rowKey, setter4);
                    }
                    r2.a_2.x(0, rowComposableModifier, new R.y0_2(composer6), composer6, 2058660585);


                    composer6.V(273592291);

                    boolean changed3 = composer6.g(changeCallback) | composer6.g(item);
                    Object composerKey3 = composer6.K();
                    if (changed3 || composerKey3 == R.l_2.a) {
                        // Code 1 marks the handler given to X1_2.a, so the row and the control
                        // report the same item through different codes.
                        composerKey3 = new ItemCallback(changeCallback, item, 1);
                        composer6.g0(composerKey3);
                    }
                    composer6.t(false);
                    // The first argument is false on every pass, whatever the item.
                    X1_2.a(
                            false, (g7.a_2) composerKey3, null, false,
                            null, null, composer6, 6
                    );

                    // The item's text uses S4.a_2.F(16) in the fourth slot, which differs from the
                    // titles in cases 5 and 11.
                    f3_2.b(item, null, 0L, S4.a_2
                                    .F(
                                            16
                                    ), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3072, 0, 131062
                    );
                    // Ends the current item's row before the next item starts, so rows do not nest
                    // inside each other.
                    r2.a_2.z(composer6, false, true, false, false);

                }

                // Runs once after the loop to close the column, with its true flag in a different
                // position from the row endings.
                r2.a_2.z(composer6, false, false, true, false);
                composer6.t(false);
                return S6.j_2.a;
            }
            case 14 -> {

                R.q_2 composer = (R.q_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                    return S6.j_2.a;
                }
                // The composer is also cast to app.runtime.GroupComposer, so an R.q_2 that is not
                // one makes Item's call fail with ClassCastException.
                SpanTypeBucket settingsModel = (SpanTypeBucket) extra;
                LanguageSettingsItem settingsItem = (LanguageSettingsItem) target;
                settingsItem.Item(settingsModel, (app.runtime.GroupComposer) composer, 0);
                return S6.j_2.a;
            }
            case 15 -> {

                R.q_2 composer = (R.q_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                    return S6.j_2.a;
                }
                composer.V(563341894);
                // A null extra falls back to TypeResolutionUtils.isNightMode, while TRUE or FALSE override it.
                // The lookup sits inside the V(563341894) and t(false) pair.
                Boolean nightSetting = (Boolean) extra;
                boolean nightMode = nightSetting == null ? TypeResolutionUtils.isNightMode(composer) : nightSetting
                        .booleanValue();
                composer.t(false);
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) target;
                // The content lambda wraps the same SubscriptionActivity that is passed as the
                // first argument, under a fixed key.
                SubscriptionScaffold.show(subscriptionActivity, nightMode, Z.f_2.b(
                        composer, 2020803939, new SubscriptionActivityLambda(subscriptionActivity, 1)), composer, 384);
                return S6.j_2.a;
            }
            default -> {
                R.q_2 composer = (R.q_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                    return S6.j_2.a;
                }
                // The default branch handles every kind outside 0 to 15.
                AbstractTerminalWindow terminalWindow = (AbstractTerminalWindow) target;
                // Unboxing a null actionVisible value throws NullPointerException.
                boolean isManaged = (Boolean) terminalWindow.actionVisible.getValue();
                if (isManaged) {
                    composer.V(76285008);
                    o0.e_2 listIcon = com.google.android.gms.internal.play_billing.B_2
                            .E();
                    String labelStr = s2.A_2.R(composer, 2131886124);
                    composer.V(-690273113);
                    boolean changed2 = composer.g(terminalWindow);
                    Object composerKey = composer.K();
                    if (changed2 || composerKey == R.l_2.a) {
                        // Only the window is checked, so a new AbstractTerminalWindow rebuilds
                        // TerminalActionLambda(terminalWindow, 6).
                        composerKey = new TerminalActionLambda(terminalWindow, 6);
                        composer.g0(composerKey);
                    }
                    composer.t(false);
                    MenuWidgets.iconAction(
                            listIcon,
                            labelStr, null,
                            null,
                            null,
                            (g7.a_2) composerKey,
                            composer,
                            0,
                            28
                    );
                } else {
                    composer.V(76203974);
                    // When actionVisible is false, the content in extra is drawn with the flag 0
                    // instead of the icon.
                    Integer constant0 = 0;
                    ((g7.e_2) extra).g(composer, constant0);
                }
                // Closes the V group from whichever branch ran.
                composer.t(false);
                return S6.j_2.a;
            }
        }
    }
}

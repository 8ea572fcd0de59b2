/*
 * Renders one of several user-interface pieces, chosen by caseIndex, through the single g7.e_2
 * method g(composer, changed), using up to three captured values whose types differ per case. Each
 * case first checks whether its work can be skipped. It then caches any action or effect objects
 * it needs between calls, using composer_.K() and composer_.g0(), and feeds them to the drawing
 * calls. Cases 0 and 5 draw an icon button around a ClickAction, and case 1 a drawer sheet. Case 2
 * draws three view-mode rows, case 3 a sort option with two labelled boolean states, and case 4 a
 * header picked by BrowserModel.header(). Any other index hosts a Screen or opens a File through a
 * one-off effect.
 */
package app.ui.menu;

import P.U1_2;
import P.X1_2;
import P.f3_2;
import P.w1_2;

import actions.ClickAction;

import androidx.compose.foundation.layout.FillElement;

import browser.BrowserComposables;
import browser.BrowserModel;
import browser.BrowserState;
import browser.DoneStatus;
import browser.PendingStatus;
import browser.RootEntry;
import browser.Status;
import browser.ViewModeAction;

import com.daltalin.core.Navigator;
import com.daltalin.core.OpenFileEffect;
import com.daltalin.core.Screen;
import com.daltalin.core.ShowScreenEffect;

import data.DataSource;

import editor.EditorComposables;
import editor.SheetController;

import java.io.File;

import model.LoadState;
import model.ViewMode;

/**
 * Holds no state beyond the four final fields, so one instance always draws the same case with the
 * same captured objects.
 */
public final class ComposeContent implements g7.e_2 {
    /**
     * Chooses the branch in g: 0 to 5 pick the numbered cases, and every other value, negatives
     * included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Kept as Object because each case casts first, second and third to its own types; an instance
     * built with the wrong objects for its caseIndex fails with ClassCastException only when g
     * runs that case.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments in declaration order. Java overload resolution picks this constructor
     * over the Object-only one whenever both middle arguments are statically R.X_2, so a call
     * site's argument types decide which field each middle value lands in.
     */
    public ComposeContent(Object first, R.X_2 second, R.X_2 third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        // Each case is a separate composable lambda sharing this class.
        switch (caseIndex) {
    case 0: {
        R.q_2 composer_ = (R.q_2) composer;
        // The body is skipped only when the low two bits of changed equal 2 and B() also returns
        // true. For example, changed = 6 gives 6 & 3 = 2, so P() runs and nothing is drawn;
        // changed = 7 gives 3 and draws.
        if ((((Number) changed).intValue() & 3) == 2 && composer_.B()) {
            composer_.P();
            return S6.j_2.a;
        }
        composer_.V(-39914620);
        g7.c_2 evaluator = (g7.c_2) first;
        // The cached action is rebuilt when g() reports a change for first or for third, or when
        // K() still returns the R.l_2.a marker. second is not part of this check, so a new second
        // alone keeps the old ClickAction.
        boolean changed1 = composer_.g(evaluator);
        g7.a_2 callable = (g7.a_2) third;
        boolean changed2 = changed1 | composer_.g(callable);
        Object value = composer_.K();
        if (changed2 || value == R.l_2.a) {
            R.X_2 ctx = (R.X_2) second;
            // ClickAction receives the evaluator, the callable, the R.X_2 from second and the
            // selector 3; case 5 builds the same class with selector 9.
            value = new ClickAction(evaluator, callable, ctx, 3);
            composer_.g0(value);
        }
        g7.a_2 action = (g7.a_2) value;
        composer_.t(false);
        P.s0_2.a(action, null, false, null, null, null, null, null, null, MenuComposables.iconContent, composer_, 805306368, 510);
        return S6.j_2.a;
    }
    case 1: {
        R.q_2 composer_ = (R.q_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer_.B()) {
            composer_.P();
            return S6.j_2.a;
        }
        // The drawer sheet (ComposeLambda kind 1) receives first, third and second in that order.
        w1_2.b(0.0F, 1572864, 0L, 0L, null, composer_, Z.f_2.b(composer_, 599654009, new ComposeLambda((g7.g_2) first, (D7.e_2) (kotlinx.coroutines.CoroutineScope) third, (P.z0_2) second, 1)), null, null);
        return S6.j_2.a;
    }
    case 2: {
        R.q_2 composer_ = (R.q_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer_.B()) {
            composer_.P();
            return S6.j_2.a;
        }
        composer_.V(-483455358);
        e0.m_2 modifier = e0.m_2.b;
        // Builds the outer block's policy from B.h_2.c and e0.b_2.I. Each block below repeats the
        // same sequence: a V() marker, a policy, the hash and locals, Y(), then o(factory) when O
        // is true or j0() otherwise, two U() calls and x().
        x0.H_2 boxPolicy = B.u_2.a(B.h_2.c, e0.b_2.I, composer_);
        composer_.V(-1323940314);
        int hash = composer_.P;
        R.i0_2 locals = composer_.p();
        z0.j_2.z.getClass();
        z0.n_2 factory = z0.i.b;
        Z.a_2 compose = x0.V_2.i(modifier);
        // Computed once and reused by every nested block in this case. Drawing continues only
        // while composer_.a is an R.d_2; otherwise the branch ends at R.r_2.I() followed by throw
        // null.
        boolean isApplier = composer_.a instanceof R.d_2;
        if (isApplier) {
            composer_.Y();
            if (composer_.O) {
                composer_.o(factory);
            }
            else {
                composer_.j0();
            }
            R.r_2.U(composer_, z0.i.f, boxPolicy);
            R.r_2.U(composer_, z0.i.e, locals);
            z0.h_2 setLocals = z0.i.i;
            // r2.a_2.w runs when O is true, or when the value from K() differs from hash under
            // h7.j_2.a; otherwise the stored hash is kept.
            if (composer_.O || !h7.j_2.a(composer_.K(), hash)) {
                r2.a_2.w(hash, composer_, hash, setLocals);
            }
            r2.a_2.x(0, compose, new R.y0_2(composer_), composer_, 2058660585);
            // The same fill modifier is shared by all three rows, each made clickable with its own
            // cached action.
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            composer_.V(-1448031796);
            g7.c_2 evaluator = (g7.c_2) first;
            boolean changed1 = composer_.g(evaluator);
            g7.a_2 callable = (g7.a_2) third;
            boolean changed2 = changed1 | composer_.g(callable);
            Object value = composer_.K();
            if (changed2 || value == R.l_2.a) {
                // ViewModeAction selectors pair up per row: 0 and 1 for the icons row, 2 and 3 for
                // the list row, 4 and 5 for the tree row. The even one goes on the row's click and
                // the odd one on its X1_2 control.
                value = new ViewModeAction(evaluator, callable, 0);
                composer_.g0(value);
            }
            g7.a_2 action = (g7.a_2) value;
            composer_.t(false);
            e0.p_2 clickable = androidx.compose.foundation.a_2.e(fill, action);
            e0.f_2 gravity = e0.b_2.G;
            composer_.V(693286680);
            B.b_2 arrangement = B.h_2.a;
            x0.H_2 m2 = B.Z_2.a(arrangement, gravity, composer_);
            composer_.V(-1323940314);
            int hash2 = composer_.P;
            R.i0_2 locals2 = composer_.p();
            Z.a_2 compose2 = x0.V_2.i(clickable);
            if (isApplier) {
                composer_.Y();
                if (composer_.O) {
                    composer_.o(factory);
                }
                else {
                    composer_.j0();
                }
                R.r_2.U(composer_, z0.i.f, m2);
                R.r_2.U(composer_, z0.i.e, locals2);
                if (composer_.O || !h7.j_2.a(composer_.K(), hash2)) {
                    r2.a_2.w(hash2, composer_, hash2, setLocals);
                }
                r2.a_2.x(0, compose2, new R.y0_2(composer_), composer_, 2058660585);
                BrowserState s = (BrowserState) second;
                // Each row compares the same viewMode against ICONS, LIST or TREE, so at most one
                // of the three X1_2 controls receives true, and none does for any other mode.
                boolean viewToggled = s.viewMode == ViewMode.ICONS;
                composer_.V(780294155);
                // As with the row action, only evaluator and callable are change keys. The
                // BrowserState in second is read fresh on every call, but it never forces the
                // cached actions to be rebuilt.
                boolean f2 = composer_.g(evaluator) | composer_.g(callable);
                Object value2 = composer_.K();
                if (f2 || value2 == R.l_2.a) {
                    value2 = new ViewModeAction(evaluator, callable, 1);
                    composer_.g0(value2);
                }
                g7.a_2 action2 = (g7.a_2) value2;
                composer_.t(false);
                X1_2.a(viewToggled, action2, null, false, null, null, composer_, 0);
                f3_2.b(s2.A_2.R(composer_, 2131886642), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_, 0, 0, 131070);
                r2.a_2.z(composer_, false, true, false, false);
                composer_.V(-1448016213);
                boolean f3 = composer_.g(evaluator) | composer_.g(callable);
                Object value3 = composer_.K();
                if (f3 || value3 == R.l_2.a) {
                    value3 = new ViewModeAction(evaluator, callable, 2);
                    composer_.g0(value3);
                }
                g7.a_2 action3 = (g7.a_2) value3;
                composer_.t(false);
                e0.p_2 clickable2 = androidx.compose.foundation.a_2.e(fill, action3);
                composer_.V(693286680);
                x0.H_2 m3 = B.Z_2.a(arrangement, gravity, composer_);
                composer_.V(-1323940314);
                int hash3 = composer_.P;
                R.i0_2 locals3 = composer_.p();
                Z.a_2 compose3 = x0.V_2.i(clickable2);
                if (isApplier) {
                    composer_.Y();
                    if (composer_.O) {
                        composer_.o(factory);
                    }
                    else {
                        composer_.j0();
                    }
                    R.r_2.U(composer_, z0.i.f, m3);
                    R.r_2.U(composer_, z0.i.e, locals3);
                    if (composer_.O || !h7.j_2.a(composer_.K(), hash3)) {
                        r2.a_2.w(hash3, composer_, hash3, setLocals);
                    }
                    r2.a_2.x(0, compose3, new R.y0_2(composer_), composer_, 2058660585);
                    // Read once and reused for both the LIST and the TREE comparison, so the two
                    // rows judge the same value within one call.
                    ViewMode mode = s.viewMode;
                    boolean viewToggled2 = mode == ViewMode.LIST;
                    composer_.V(780309674);
                    boolean f4 = composer_.g(evaluator) | composer_.g(callable);
                    Object value4 = composer_.K();
                    if (f4 || value4 == R.l_2.a) {
                        value4 = new ViewModeAction(evaluator, callable, 3);
                        composer_.g0(value4);
                    }
                    g7.a_2 action4 = (g7.a_2) value4;
                    composer_.t(false);
                    X1_2.a(viewToggled2, action4, null, false, null, null, composer_, 0);
                    f3_2.b(s2.A_2.R(composer_, 2131886651), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_, 0, 0, 131070);
                    r2.a_2.z(composer_, false, true, false, false);
                    composer_.V(-1448000757);
                    boolean f5 = composer_.g(evaluator) | composer_.g(callable);
                    Object value5 = composer_.K();
                    if (f5 || value5 == R.l_2.a) {
                        value5 = new ViewModeAction(evaluator, callable, 4);
                        composer_.g0(value5);
                    }
                    g7.a_2 action5 = (g7.a_2) value5;
                    composer_.t(false);
                    e0.p_2 clickable3 = androidx.compose.foundation.a_2.e(fill, action5);
                    composer_.V(693286680);
                    x0.H_2 m4 = B.Z_2.a(arrangement, gravity, composer_);
                    composer_.V(-1323940314);
                    int hash4 = composer_.P;
                    R.i0_2 locals4 = composer_.p();
                    Z.a_2 compose4 = x0.V_2.i(clickable3);
                    if (isApplier) {
                        composer_.Y();
                        if (composer_.O) {
                            composer_.o(factory);
                        }
                        else {
                            composer_.j0();
                        }
                        R.r_2.U(composer_, z0.i.f, m4);
                        R.r_2.U(composer_, z0.i.e, locals4);
                        if (composer_.O || !h7.j_2.a(composer_.K(), hash4)) {
                            r2.a_2.w(hash4, composer_, hash4, setLocals);
                        }
                        r2.a_2.x(0, compose4, new R.y0_2(composer_), composer_, 2058660585);
                        boolean viewToggled3 = mode == ViewMode.TREE;
                        composer_.V(780325130);
                        boolean f6 = composer_.g(evaluator) | composer_.g(callable);
                        Object value6 = composer_.K();
                        if (f6 || value6 == R.l_2.a) {
                            value6 = new ViewModeAction(evaluator, callable, 5);
                            composer_.g0(value6);
                        }
                        g7.a_2 action6 = (g7.a_2) value6;
                        composer_.t(false);
                        X1_2.a(viewToggled3, action6, null, false, null, null, composer_, 0);
                        f3_2.b(s2.A_2.R(composer_, 2131886677), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_, 0, 0, 131070);
                        r2.a_2.z(composer_, false, true, false, false);
                        // The last row is followed by two r2.a_2.z calls, where each earlier row
                        // had one, matching the outer block opened at the top of this case.
                        r2.a_2.z(composer_, false, true, false, false);
                        return S6.j_2.a;
                    }
                    R.r_2.I();
                    throw null;
                }
                R.r_2.I();
                throw null;
            }
            R.r_2.I();
            throw null;
        }
        R.r_2.I();
        throw null;
    }
    case 3: {
        R.q_2 composer_ = (R.q_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer_.B()) {
            composer_.P();
            return S6.j_2.a;
        }
        composer_.V(-483455358);
        e0.m_2 modifier = e0.m_2.b;
        // Same opening sequence as case 2, after which the content is a sort option, a spacer and
        // two rows, each pairing a text with a boolean state.
        x0.H_2 boxPolicy = B.u_2.a(B.h_2.c, e0.b_2.I, composer_);
        composer_.V(-1323940314);
        int hash = composer_.P;
        R.i0_2 locals = composer_.p();
        z0.j_2.z.getClass();
        z0.n_2 factory = z0.i.b;
        Z.a_2 compose = x0.V_2.i(modifier);
        boolean isApplier = composer_.a instanceof R.d_2;
        if (isApplier) {
            composer_.Y();
            if (composer_.O) {
                composer_.o(factory);
            }
            else {
                composer_.j0();
            }
            R.r_2.U(composer_, z0.i.f, boxPolicy);
            R.r_2.U(composer_, z0.i.e, locals);
            z0.h_2 setLocals = z0.i.i;
            if (composer_.O || !h7.j_2.a(composer_.K(), hash)) {
                r2.a_2.w(hash, composer_, hash, setLocals);
            }
            r2.a_2.x(0, compose, new R.y0_2(composer_), composer_, 2058660585);
            Z.a_2 content = BrowserComposables.label;
            // first must be a SortOption. It is drawn with BrowserComposables.label as its
            // content, with the flag value 196608 and mask 16350 passed through.
            t2.s_2.b((SortOption) first, null, false, false, null, content, null, null, null, null, null, false, 0, null, composer_, 196608, 0, 16350);
            t2.s_2.l(composer_, androidx.compose.foundation.layout.c_2.c(modifier, 10));
            e0.f_2 gravity = e0.b_2.G;
            composer_.V(693286680);
            B.b_2 arrangement = B.h_2.a;
            x0.H_2 m5 = B.Z_2.a(arrangement, gravity, composer_);
            composer_.V(-1323940314);
            int hash2 = composer_.P;
            R.i0_2 locals2 = composer_.p();
            Z.a_2 compose2 = x0.V_2.i(modifier);
            if (isApplier) {
                composer_.Y();
                if (composer_.O) {
                    composer_.o(factory);
                }
                else {
                    composer_.j0();
                }
                R.r_2.U(composer_, z0.i.f, m5);
                R.r_2.U(composer_, z0.i.e, locals2);
                if (composer_.O || !h7.j_2.a(composer_.K(), hash2)) {
                    r2.a_2.w(hash2, composer_, hash2, setLocals);
                }
                r2.a_2.x(0, compose2, new R.y0_2(composer_), composer_, 2058660585);
                B.a0 rowScope = B.a0.a;
                // The text size S4.a_2.F(20) and the flag 3072 are shared by both row labels in
                // this case, unlike the texts in case 2, which pass 0.
                f3_2.b(s2.A_2.R(composer_, 2131886382), null, 0L, S4.a_2.F(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_, 3072, 0, 131062);
                // The spacer between label and toggle uses rowScope, so it is built from the B.a0
                // scope of the enclosing row.
                t2.s_2.l(composer_, a2.a_2.z(rowScope, modifier));
                R.X_2 autoBackupState = (R.X_2) second;
                // The state's value is unboxed to boolean, so a null value throws
                // NullPointerException here.
                boolean autoBackupEnabled = (Boolean) autoBackupState.getValue();
                composer_.V(678501363);
                Object value = composer_.K();
                // No change check guards this cache, so the StateToggle is built the first time
                // K() returns the marker and reused after that. It stays bound to the state object
                // captured on that first call.
                if (value == R.l_2.a) {
                    // Selector 10 is used with the state in second; the second row uses 11 with
                    // the state in third.
                    value = new StateToggle(autoBackupState, 10);
                    composer_.g0(value);
                }
                g7.c_2 onChecked = (g7.c_2) value;
                composer_.t(false);
                P.i0_2.a(autoBackupEnabled, onChecked, null, false, null, null, composer_, 48);
                r2.a_2.z(composer_, false, true, false, false);
                composer_.V(693286680);
                x0.H_2 m0 = B.Z_2.a(arrangement, gravity, composer_);
                composer_.V(-1323940314);
                int hash3 = composer_.P;
                R.i0_2 locals3 = composer_.p();
                Z.a_2 compose3 = x0.V_2.i(modifier);
                if (isApplier) {
                    composer_.Y();
                    if (composer_.O) {
                        composer_.o(factory);
                    }
                    else {
                        composer_.j0();
                    }
                    R.r_2.U(composer_, z0.i.f, m0);
                    R.r_2.U(composer_, z0.i.e, locals3);
                    if (composer_.O || !h7.j_2.a(composer_.K(), hash3)) {
                        r2.a_2.w(hash3, composer_, hash3, setLocals);
                    }
                    r2.a_2.x(0, compose3, new R.y0_2(composer_), composer_, 2058660585);
                    f3_2.b(s2.A_2.R(composer_, 2131886407), null, 0L, S4.a_2.F(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_, 3072, 0, 131062);
                    t2.s_2.l(composer_, a2.a_2.z(rowScope, modifier));
                    // third holds the second boolean state, read and unboxed the same way as the
                    // first.
                    R.X_2 backupFoldersState = (R.X_2) third;
                    boolean backupFolders = (Boolean) backupFoldersState.getValue();
                    composer_.V(678512363);
                    Object value2 = composer_.K();
                    if (value2 == R.l_2.a) {
                        value2 = new StateToggle(backupFoldersState, 11);
                        composer_.g0(value2);
                    }
                    g7.c_2 onChecked2 = (g7.c_2) value2;
                    composer_.t(false);
                    P.i0_2.a(backupFolders, onChecked2, null, false, null, null, composer_, 48);
                    r2.a_2.z(composer_, false, true, false, false);
                    r2.a_2.z(composer_, false, true, false, false);
                    return S6.j_2.a;
                }
                R.r_2.I();
                throw null;
            }
            R.r_2.I();
            throw null;
        }
        R.r_2.I();
        throw null;
    }
    case 4: {
        R.q_2 composer_ = (R.q_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer_.B()) {
            composer_.P();
            return S6.j_2.a;
        }
        BrowserModel sel = (BrowserModel) first;
        // The ordinal of header() selects the content: 0 a root name, 1 the selection count, 2 a
        // status text, 3 a label with an optional progress indicator. Any higher ordinal throws
        // the result of R.m_2.m.
        int ordinal = sel.header().ordinal();
        if (ordinal == 0) {
            composer_.V(-406514402);
            // Root whose path equals or contains the current location.
            Object match = null;
            // Scans roots in list order and stops at the first match, so when roots overlap, the
            // earlier entry in the list wins.
            for (Object candidate : ((BrowserState) third).roots) {
                RootEntry entry = (RootEntry) candidate;
                // Appending "/" to the root path prevents a partial-name match. For a root "/a",
                // the location "/a" matches through the equality test and "/a/x" can match through
                // "/a/", while "/ab" contains no "/a/" and does not match.
                if (h7.j_2.a(sel.location().path(), entry.file.getPath())
                        || q7.q_2.B(sel.location().path(), entry.file.getPath() + "/", false)) {
                    match = candidate;
                    break;
                }
            }
            RootEntry root = (RootEntry) match;
            // With no matching root, the header falls back to drawing second as a g7.e_2 with 0 as
            // its changed value, so second must be such a composable in this case.
            if (root != null) {
                composer_.V(-151653304);
                f3_2.b(root.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_, 0, 0, 131070);
            }
            else {
                composer_.V(-151651232);
                ((g7.e_2) second).g(composer_, Integer.valueOf(0));
            }
            composer_.t(false);
            composer_.t(false);
            return S6.j_2.a;
        }
        if (ordinal == 1) {
            composer_.V(-406159204);
            // Shows only the size as text, for example "3" when the selection holds three items,
            // and "0" for an empty selection.
            f3_2.b(String.valueOf(sel.selection().size()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_, 0, 0, 131070);
            composer_.t(false);
            return S6.j_2.a;
        }
        if (ordinal == 2) {
            composer_.V(-406046550);
            // status is read from sel.status and passed to h7.j_2.c before the type test. Only
            // PendingStatus and DoneStatus pick a string resource.
            Status status = (Status) sel.status.getValue();
            h7.j_2.c(status);
            int i;
            if (status instanceof PendingStatus) {
                composer_.V(-151642907);
                i = 2131886722;
            }
            else {
                if (!(status instanceof DoneStatus)) {
                    // Any other Status subtype leaves i unset and throws the result of R.m_2.m, so
                    // each new Status type needs its own branch here.
                    throw R.m_2.m(-151644944, composer_, false);
                }
                composer_.V(-151640347);
                i = 2131886735;
            }
            f3_2.b(s2.A_2.R(composer_, i), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_, 0, 0, 131070);
            composer_.t(false);
            composer_.t(false);
            return S6.j_2.a;
        }
        // Ordinal 3 is the last one handled; a header enum with more constants reaches this throw.
        if (ordinal != 3) {
            throw R.m_2.m(-151661332, composer_, false);
        }
        composer_.V(-405753135);
        e0.f_2 gravity = e0.b_2.G;
        composer_.V(693286680);
        e0.m_2 modifier = e0.m_2.b;
        // A single row holds the label and, when shown, the spacer and the indicator, all aligned
        // by gravity e0.b_2.G.
        x0.H_2 rowPolicy = B.Z_2.a(B.h_2.a, gravity, composer_);
        composer_.V(-1323940314);
        int hash = composer_.P;
        R.i0_2 locals = composer_.p();
        z0.j_2.z.getClass();
        z0.n_2 factory = z0.i.b;
        Z.a_2 compose = x0.V_2.i(modifier);
        if (composer_.a instanceof R.d_2) {
            composer_.Y();
            if (composer_.O) {
                composer_.o(factory);
            }
            else {
                composer_.j0();
            }
            R.r_2.U(composer_, z0.i.f, rowPolicy);
            R.r_2.U(composer_, z0.i.e, locals);
            z0.h_2 setLocals = z0.i.i;
            if (composer_.O || !h7.j_2.a(composer_.K(), hash)) {
                r2.a_2.w(hash, composer_, hash, setLocals);
            }
            r2.a_2.x(0, compose, new R.y0_2(composer_), composer_, 2058660585);
            f3_2.b(s2.A_2.R(composer_, 2131886210), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_, 0, 0, 131070);
            composer_.V(-1443291074);
            // sel.owner.source must be a DataSource, or the cast throws before anything in the row
            // is drawn.
            LoadState loadState = ((DataSource) sel.owner.source).loadState();
            // Progress indicator until the state reports ready.
            if (loadState == null || !(Boolean) loadState.ready.getValue()) {
                // A null loadState also takes this path, so the indicator shows both when no state
                // exists yet and while ready holds false. Once ready is true, only the label
                // remains.
                t2.s_2.l(composer_, androidx.compose.foundation.layout.c_2.l(modifier, 10));
                U1_2.a(androidx.compose.foundation.layout.c_2.i(modifier, 20), 0L, 2, 0L, 0, composer_, 390, 26);
            }
            r2.a_2.z(composer_, false, false, true, false);
            composer_.t(false);
            composer_.t(false);
            return S6.j_2.a;
        }
        R.r_2.I();
        throw null;
    }
    case 5: {
        R.q_2 composer_ = (R.q_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer_.B()) {
            composer_.P();
            return S6.j_2.a;
        }
        composer_.V(-649181407);
        SheetController inj = (SheetController) first;
        // Only the SheetController in first is a change key, checked with i(). New R.X_2 values in
        // second or third alone reuse the cached ClickAction built with selector 9.
        boolean changed1 = composer_.i(inj);
        Object value = composer_.K();
        if (changed1 || value == R.l_2.a) {
            value = new ClickAction(inj, (R.X_2) second, (R.X_2) third, 9);
            composer_.g0(value);
        }
        g7.a_2 action = (g7.a_2) value;
        composer_.t(false);
        P.s0_2.a(action, null, false, null, null, null, null, null, null, EditorComposables.iconContent, composer_, 805306368, 510);
        return S6.j_2.a;
    }
    default: {
        R.q_2 composer_ = (R.q_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer_.B()) {
            composer_.P();
            return S6.j_2.a;
        }
        // The marker is held in a local because both branches below compare their cached value
        // against it.
        R.T_2 empty = R.l_2.a;
        Navigator item = (Navigator) third;
        Screen screen = (Screen) first;
        // A null Screen means no screen is chosen yet: the branch caches an OpenFileEffect for the
        // File in second and hands it to Q7.d_2.f instead of drawing a screen.
        if (screen == null) {
            composer_.V(1869042680);
            composer_.V(-1325180830);
            // Both the Navigator in third and the File are change keys, so switching either one
            // builds a new OpenFileEffect.
            boolean itemChanged = composer_.i(item);
            File file = (File) second;
            boolean changed2 = itemChanged | composer_.i(file);
            Object value = composer_.K();
            if (changed2 || value == empty) {
                value = new OpenFileEffect(item, file, null);
                composer_.g0(value);
            }
            g7.e_2 effect = (g7.e_2) value;
            composer_.t(false);
            Q7.d_2.f(null, false, null, 0, effect, composer_, 0, 15);
        }
        else {
            composer_.V(1869249791);
            // The screen's content is drawn before its effect is cached, so the content appears on
            // the same call that first creates the effect.
            screen.content(composer_, 0);
            composer_.V(-1325172506);
            // Keyed on the Navigator and the Screen, so the ShowScreenEffect is rebuilt whenever
            // either one changes.
            boolean changed2 = composer_.i(item) | composer_.i(screen);
            Object value = composer_.K();
            if (changed2 || value == empty) {
                value = new ShowScreenEffect(item, screen, null);
                composer_.g0(value);
            }
            g7.e_2 effect = (g7.e_2) value;
            composer_.t(false);
            // R.r_2.e receives the screen as a key together with the effect.
            R.r_2.e(composer_, effect, screen);
        }
        // This single t(false) follows either branch, since each branch opened its own V() marker
        // above.
        composer_.t(false);
        return S6.j_2.a;
    }
}
    }

    /**
     * The parameters are declared as first, third, second, so the second positional argument goes
     * into the third field and the third into second. Calls that bind here must pass the values in
     * that order.
     */
    public ComposeContent(Object first, Object third, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}

/*
 * Seven composable bodies share one three-argument entry point. f casts its arguments to a
 * receiver scope, a composer and an int of flags, then switches on kind and reads first, second
 * and third with the types that body expects. The bodies build a navigation bar's items, a drawer
 * sheet, a file overflow menu, a list item, a list inside a constrained box, a browser overflow
 * menu, and an editor layout with a lower panel. Bodies that create callbacks first read a stored
 * value with K(). They build a new one and pass it to g0 only when a captured input is flagged as
 * changed or the stored value is the R.l_2.a marker. The constructor's arguments for each kind
 * must match the casts f applies to them.
 */
package app.ui.menu;

import P.m1_2;

import app.editor.action.EditorLambda;

import androidx.compose.foundation.layout.FillElement;

import app.browser.ActionListener;
import app.browser.WindowActions;
import app.browser.WindowCallback;

import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.AppContext;
import com.daltalin.core.CoreKeys;
import com.daltalin.editor.EditorWindow;

import app.ui.common.CollectionUtils;
import app.dispatch.DispatchLambda;
import app.filebrowser.ui.FileConfiguration;
import app.filebrowser.ui.FileEntry;
import app.filebrowser.ui.SearchController;
import app.filebrowser.mode.BrowserMode;
import app.filelist.ListConfig;
import listing.ListItemData;
import app.settings.EditorWindowHolder;
import app.cursor.ActionRunner;
import app.text.EditableText2;
import toolbar.ToolbarButtonKt;

import java.util.List;

// Several composable lambda bodies in one class; kind selects the body that runs.
public final class ComposeLambda implements g7.f_2 {

    /**
     * Picks the body in f: 0 to 5 select their own cases, and any other value, negative ones
     * included, runs the default editor layout body.
     */
    public final int kind;

    /**
     * Per kind: the NavItem list (0), a g7.g_2 called with the drawer scope (1), a g7.f_2 run
     * before the file items (2), a g7.j_2 item renderer (3), a ListConfig (4), a BrowserWindow
     * (5), or an EditorWindow (default).
     */
    public final Object first;

    /**
     * Per kind: the selected NavItem (0), a coroutine scope (1), a SearchController (2), a
     * ListItemData (3), an ImmutableList selection (4), a String that may be null (5), or an
     * EditableText2 (default).
     */
    public final Object second;

    /**
     * Per kind: a W1.y_2 (0), a P.z0_2 (1), a FileConfiguration (2), a B.t_2 read with b() (3), a
     * g7.j_2 that is also cast to Z.a_2 (4), an R.X_2 (5), or an EditorWindowHolder (default).
     */
    public final Object third;

    /**
     * The constructor checks nothing. A value of the wrong type for its kind fails only later, as
     * a ClassCastException when f casts it.
     */
    public ComposeLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Runs the body for kind, with obj as the receiver scope, obj2 as the composer and obj3 as a
     * Number holding flags. Case 2 throws on a mode ordinal above 3. The default case throws when
     * the applier check fails.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // This marker is compared by reference with what K() returns. A match means no callback is
        // stored yet, so a fresh one is built.
        R.T_2 emptySlot = R.l_2.a;
        kotlin.Unit unit = S6.j_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                B.a0 navigationBarScope = (B.a0) obj;
                R.q_2 composer = (R.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Every case passes its receiver's parameter name and the scope to h7.j_2.f before
                // using the scope.
                h7.j_2.f("$this$NavigationBar", navigationBarScope);
                // When bits 2 and 4 are both clear, one of them is added from g on the scope. For
                // example, an incoming 0 becomes 4 when g returns true and 2 when it returns
                // false.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(navigationBarScope) ? 4 : 2;
                }
                // The body is skipped only when flags & 19 equals 18 and B() is true; in that case
                // P() runs instead. For example, 2 & 19 is 2, so the body runs. An incoming 18
                // keeps 18, because 18 & 6 is not 0, and is skipped only if B() is true.
                if ((intValue & 19) != 18 || !composer.B()) {
                    // Selection is decided by identity, not equals. An item equal to second but
                    // held as a different instance is shown unselected.
                    for (NavItem navItem : (List<NavItem>) first) {
                        NavItem navItem2 = (NavItem) second;
                        boolean selected = navItem == navItem2;
                        // The V with a fixed key and the t(false) after the lookup are paired on
                        // every loop iteration.
                        composer.V(161887170);
                        W1.y_2 navSelectionState = (W1.y_2) third;
                        // The non-short-circuit | makes all three checks run every time. A change
                        // to the state or to either item rebuilds the callback.
                        boolean changed = composer.i(navSelectionState) | composer.g(navItem) | composer.g(navItem2);
                        Object remembered = composer.K();
                        if (changed || remembered == emptySlot) {
                            // EditorLambda kind 5 captures the selection state, this item and the
                            // selected item.
                            remembered = new EditorLambda(navSelectionState, navItem, navItem2, 5);
                            composer.g0(remembered);
                        }
                        g7.a_2 callable = (g7.a_2) remembered;
                        composer.t(false);
                        // Two content lambdas from Z.f_2.b wrap NavItemContent kinds 0 and 1 for
                        // the same item. Only the bits intValue & 14 are forwarded, combined with
                        // a fixed constant.
                        m1_2.b(navigationBarScope, selected, callable, Z.f_2.b(composer, 167383708, new NavItemContent(navItem, 0)), null, false, Z.f_2.b(composer, -1506568481, new NavItemContent(navItem, 1)), false, null, null, composer, (intValue & 14) | 1575936);
                    }
                    break;
                } else {
                    composer.P();
                    break;
                }
            }
            case 1: {
                B.v_2 modalDrawerSheetScope = (B.v_2) obj;
                R.q_2 composer2 = (R.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                h7.j_2.f("$this$ModalDrawerSheet", modalDrawerSheetScope);
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.g(modalDrawerSheetScope) ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer2.B()) {
                    composer2.V(-2117287132);
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) second;
                    // As in case 0, both change checks are joined with | so both run on every
                    // pass.
                    boolean scopeChanged = composer2.i(coroutineScope);
                    P.z0_2 drawerState = (P.z0_2) third;
                    boolean changed = scopeChanged | composer2.g(drawerState);
                    Object remembered = composer2.K();
                    if (changed || remembered == emptySlot) {
                        // second is cast to both kotlinx.coroutines.CoroutineScope and D7.e_2, so it must be both.
                        remembered = new ActionRunner((D7.e_2) coroutineScope, 17, drawerState);
                        composer2.g0(remembered);
                    }
                    g7.a_2 callable2 = (g7.a_2) remembered;
                    composer2.t(false);
                    ((g7.g_2) first).s(modalDrawerSheetScope, callable2, composer2, Integer.valueOf(intValue2 & 14));
                    break;
                } else {
                    composer2.P();
                    break;
                }
            }
            case 2: {
                // Unlike cases 0, 1, 3 and 4, this body has no skip branch and runs in full on
                // every call with kind 2.
                StateBox overflowMenuScope = (StateBox) obj;
                R.q_2 composer3 = (R.q_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                h7.j_2.f("$this$OverflowMenu", overflowMenuScope);
                // flags keeps only the bits worth 2, 4 and 8; for example, 22 & 14 is 6.
                int flags = intValue3 & 14;
                ((g7.f_2) first).f(overflowMenuScope, composer3, Integer.valueOf(flags));
                SearchController searchController = (SearchController) second;
                // The ordinal picks the branch. Values 0 to 3 emit items, and any other value
                // throws what R.m_2.m returns.
                int ordinal = searchController.getMode().ordinal();
                FileConfiguration fileConfiguration = (FileConfiguration) third;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                // This branch opens two V groups and closes both with its own t
                                // calls. Its break therefore skips the shared t after the mode 1
                                // and 2 branches.
                                composer3.V(-1146217855);
                                composer3.V(-1560995064);
                                // In modes 0, 2 and 3, Back and Forward come first, only when
                                // allowFreeAccess is set, then the shared items follow. DisplayMode comes
                                // last, under the same flag.
                                if (fileConfiguration.allowFreeAccess) {
                                    // Each FileActions item receives flags | 64, so with flags 6
                                    // every item gets 70.
                                    int itemFlags = flags | 64;
                                    app.filebrowser.actions.FileActions.Back(overflowMenuScope, searchController, composer3, itemFlags);
                                    app.filebrowser.actions.FileActions.Forward(overflowMenuScope, searchController, composer3, itemFlags);
                                }
                                composer3.t(false);
                                int itemFlags = flags | 64;
                                app.filebrowser.actions.FileActions.Refresh(overflowMenuScope, searchController, composer3, itemFlags);
                                app.filebrowser.actions.FileActions.Search(overflowMenuScope, searchController, composer3, itemFlags);
                                // Sorting appears in modes 0 and 3 but not in mode 2.
                                app.filebrowser.actions.FileActions.Sorting(overflowMenuScope, searchController, composer3, itemFlags);
                                if (fileConfiguration.allowFreeAccess) {
                                    app.filebrowser.actions.FileActions.DisplayMode(overflowMenuScope, searchController, composer3, itemFlags);
                                }
                                composer3.t(false);
                                break;
                            } else {
                                // Reached for an ordinal above 3. The throw ends f, so nothing
                                // after the switch runs for that call.
                                throw R.m_2.m(-1561025886, composer3, false);
                            }
                        } else {
                            // Mode 2 emits the same items as mode 3 without Sorting. Its outer V
                            // is closed by the t after the if-else, not inside this branch.
                            composer3.V(-1146551105);
                            composer3.V(-1561005784);
                            if (fileConfiguration.allowFreeAccess) {
                                int itemFlags = flags | 64;
                                app.filebrowser.actions.FileActions.Back(overflowMenuScope, searchController, composer3, itemFlags);
                                app.filebrowser.actions.FileActions.Forward(overflowMenuScope, searchController, composer3, itemFlags);
                            }
                            composer3.t(false);
                            int itemFlags = flags | 64;
                            app.filebrowser.actions.FileActions.Refresh(overflowMenuScope, searchController, composer3, itemFlags);
                            app.filebrowser.actions.FileActions.Search(overflowMenuScope, searchController, composer3, itemFlags);
                            if (fileConfiguration.allowFreeAccess) {
                                app.filebrowser.actions.FileActions.DisplayMode(overflowMenuScope, searchController, composer3, itemFlags);
                            }
                        }
                    } else {
                        // Mode 1 ignores allowFreeAccess and shows only Rename, Delete and SelectAll.
                        composer3.V(-1146691194);
                        int itemFlags = flags | 64;
                        app.filebrowser.actions.FileActions.Rename(overflowMenuScope, searchController, composer3, itemFlags);
                        app.filebrowser.actions.FileActions.Delete(overflowMenuScope, searchController, composer3, itemFlags);
                        app.filebrowser.actions.FileActions.SelectAll(overflowMenuScope, searchController, composer3, itemFlags);
                    }
                    composer3.t(false);
                    break;
                } else {
                    // Mode 0 opens three V groups: here, on the next line and before DisplayMode.
                    // The t after Back and Forward closes the second, the t after DisplayMode
                    // closes the third, and the t at the end closes this one.
                    composer3.V(-1147142368);
                    composer3.V(-1561024984);
                    if (fileConfiguration.allowFreeAccess) {
                        int itemFlags = flags | 64;
                        app.filebrowser.actions.FileActions.Back(overflowMenuScope, searchController, composer3, itemFlags);
                        app.filebrowser.actions.FileActions.Forward(overflowMenuScope, searchController, composer3, itemFlags);
                    }
                    composer3.t(false);
                    int itemFlags = flags | 64;
                    app.filebrowser.actions.FileActions.Refresh(overflowMenuScope, searchController, composer3, itemFlags);
                    app.filebrowser.actions.FileActions.Search(overflowMenuScope, searchController, composer3, itemFlags);
                    // GoTo, Bookmarks and Storages appear only in mode 0.
                    app.filebrowser.actions.FileActions.GoTo(overflowMenuScope, searchController, composer3, itemFlags);
                    app.filebrowser.actions.FileActions.Sorting(overflowMenuScope, searchController, composer3, itemFlags);
                    composer3.V(-1561016801);
                    if (fileConfiguration.allowFreeAccess) {
                        app.filebrowser.actions.FileActions.DisplayMode(overflowMenuScope, searchController, composer3, itemFlags);
                    }
                    composer3.t(false);
                    // Bookmarks and Storages follow DisplayMode and do not depend on
                    // allowFreeAccess.
                    app.filebrowser.actions.FileActions.Bookmarks(overflowMenuScope, searchController, composer3, itemFlags);
                    app.filebrowser.actions.FileActions.Storages(overflowMenuScope, searchController, composer3, itemFlags);
                    composer3.t(false);
                    break;
                }
            }
            case 3: {
                C.c_2 lazyItemScope = (C.c_2) obj;
                R.q_2 composer4 = (R.q_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                h7.j_2.f("$this$item", lazyItemScope);
                // The skip test uses mask 17 and value 16, and no g check on the scope. Only the
                // caller's flags and B() decide: an incoming 16 skips when B() is true, and 0
                // always runs.
                if ((intValue4 & 17) != 16 || !composer4.B()) {
                    BrowserMode browserMode = BrowserMode.LIST;
                    ListItemData listItemData = (ListItemData) second;
                    FileEntry entry = listItemData.entry;
                    ((g7.j_2) first).c(browserMode, entry, listItemData.options, 0, Boolean.FALSE, new T0.e_2(((B.t_2) third).b()), composer4, 27654);
                    break;
                } else {
                    composer4.P();
                    break;
                }
            }
            case 4: {
                B.t_2 boxWithConstraintsScope = (B.t_2) obj;
                R.q_2 composer5 = (R.q_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                h7.j_2.f("$this$BoxWithConstraints", boxWithConstraintsScope);
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.g(boxWithConstraintsScope) ? 4 : 2;
                }
                if ((intValue5 & 19) != 18 || !composer5.B()) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    C.B_2 listState = ((ListConfig) first).listState;
                    composer5.V(1635045186);
                    kotlinx.collections.immutable.ImmutableList selection = (kotlinx.collections.immutable.ImmutableList) second;
                    boolean selectionChanged = composer5.i(selection);
                    g7.j_2 itemRenderer = (g7.j_2) third;
                    // (intValue5 & 14) == 4 holds when the g check above added 4 or the caller
                    // passed it. For example, an incoming 0 with g true becomes 4, so changed is
                    // true and the DispatchLambda is rebuilt on every call.
                    boolean changed = selectionChanged | composer5.g(itemRenderer) | (intValue5 & 14) == 4;
                    Object remembered = composer5.K();
                    if (changed || remembered == emptySlot) {
                        // third is cast to g7.j_2 for the change check and to Z.a_2 here, so it
                        // must be both. The lambda captures the selection, the renderer and the
                        // box scope, with kind 4.
                        remembered = new DispatchLambda(selection, (Z.a_2) itemRenderer, boxWithConstraintsScope, 4);
                        composer5.g0(remembered);
                    }
                    g7.c_2 evaluator = (g7.c_2) remembered;
                    composer5.t(false);
                    // The evaluator built above goes to e6.v0_2.n together with the ListConfig's
                    // listState. The trailing 6 and 252 are fixed.
                    e6.v0_2.n(fillElement, listState, null, false, null, null, null, false, evaluator, composer5, 6, 252);
                    break;
                } else {
                    composer5.P();
                    break;
                }
            }
            case 5: {
                StateBox overflowMenuScope2 = (StateBox) obj;
                R.q_2 composer6 = (R.q_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                h7.j_2.f("$this$OverflowMenu", overflowMenuScope2);
                // This body has no skip branch. It emits the items in a fixed order: a toggle,
                // extraAction, moreAction, stateAction, pageAction, submenu, an alternate toggle,
                // and then the interceptors' items.
                BrowserWindow browserWindow = (BrowserWindow) first;
                if ((Boolean) browserWindow.loadingVisible.getValue()) {
                    composer6.V(-1300122388);
                    Z.a_2 composableFunction = WindowActions.toggleOnText;
                    composer6.V(2036277028);
                    // Each toggle callback is rebuilt based only on i(browserWindow).
                    // WindowCallback kind 1 pairs with the on text and icon, and kind 2 with the
                    // off pair.
                    boolean changed = composer6.i(browserWindow);
                    Object remembered = composer6.K();
                    if (changed || remembered == emptySlot) {
                        remembered = new WindowCallback(browserWindow, 1);
                        composer6.g0(remembered);
                    }
                    g7.a_2 onClick = (g7.a_2) remembered;
                    composer6.t(false);
                    // Most plain items here pass intValue6 & 14 plus 24624, with 52 as the last
                    // argument. The state item and the submenu use other constants.
                    ToolbarButtonKt.item(overflowMenuScope2, composableFunction, onClick, null, WindowActions.toggleOnIcon, null, false, composer6, (intValue6 & 14) | 24624, 52);
                } else {
                    composer6.V(-1299836072);
                    Z.a_2 composableFunction2 = WindowActions.toggleOffText;
                    composer6.V(2036286419);
                    boolean changed = composer6.i(browserWindow);
                    Object remembered = composer6.K();
                    if (changed || remembered == emptySlot) {
                        remembered = new WindowCallback(browserWindow, 2);
                        composer6.g0(remembered);
                    }
                    g7.a_2 onClick = (g7.a_2) remembered;
                    composer6.t(false);
                    ToolbarButtonKt.item(overflowMenuScope2, composableFunction2, onClick, null, WindowActions.toggleOffIcon, null, false, composer6, (intValue6 & 14) | 24624, 52);
                }
                // One t(false) follows both toggle branches and pairs with the V of whichever
                // branch ran.
                composer6.t(false);
                composer6.V(2036288549);
                // canGoBack and menuOpen (can go forward) each add their item only when true. The
                // V/t pair around each still runs either way.
                if ((Boolean) browserWindow.canGoBack.getValue()) {
                    Z.a_2 composableFunction3 = WindowActions.extraActionText;
                    composer6.V(2036295647);
                    boolean changed = composer6.i(browserWindow);
                    Object remembered = composer6.K();
                    if (changed || remembered == emptySlot) {
                        remembered = new WindowCallback(browserWindow, 3);
                        composer6.g0(remembered);
                    }
                    g7.a_2 onClick = (g7.a_2) remembered;
                    composer6.t(false);
                    ToolbarButtonKt.item(overflowMenuScope2, composableFunction3, onClick, null, WindowActions.extraActionIcon, null, false, composer6, (intValue6 & 14) | 24624, 52);
                }
                composer6.t(false);
                composer6.V(2036298161);
                if ((Boolean) browserWindow.menuOpen.getValue()) {
                    Z.a_2 composableFunction4 = WindowActions.moreActionText;
                    composer6.V(2036305538);
                    boolean changed = composer6.i(browserWindow);
                    Object remembered = composer6.K();
                    if (changed || remembered == emptySlot) {
                        remembered = new WindowCallback(browserWindow, 4);
                        composer6.g0(remembered);
                    }
                    g7.a_2 onClick = (g7.a_2) remembered;
                    composer6.t(false);
                    ToolbarButtonKt.item(overflowMenuScope2, composableFunction4, onClick, null, WindowActions.moreActionIcon, null, false, composer6, (intValue6 & 14) | 24624, 52);
                }
                composer6.t(false);
                Z.a_2 composableFunction5 = WindowActions.stateActionText;
                composer6.V(2036314239);
                // This slot is tested only against the empty marker, with no change check. The
                // CompositionContextLambda built from the first third seen, with kind 26, stays in
                // use even if a later instance carries a different third.
                Object rememberedState = composer6.K();
                if (rememberedState == emptySlot) {
                    rememberedState = new CompositionContextLambda((R.X_2) third, 26);
                    composer6.g0(rememberedState);
                }
                g7.a_2 callable3 = (g7.a_2) rememberedState;
                composer6.t(false);
                Z.a_2 stateIcon = WindowActions.stateActionIcon;
                // This item passes 25008 rather than 24624 in its flags.
                ToolbarButtonKt.item(overflowMenuScope2, composableFunction5, callable3, null, stateIcon, null, false, composer6, (intValue6 & 14) | 25008, 52);
                composer6.V(2036316945);
                String str = (String) second;
                // When second is null, neither the pageAction item nor the interceptor items at
                // the end are emitted.
                if (str != null) {
                    // Remembered coroutine scope bound to this composition
                    composer6.V(773894976);
                    composer6.V(-492369756);
                    // The holder slot is also filled only once. Its R.z wraps the scope from
                    // R.r_2.B, and field f is read back as the coroutine scope for the page
                    // action.
                    Object scopeHolder = composer6.K();
                    if (scopeHolder == emptySlot) {
                        D7.e_2 contextScope = R.r_2.B(composer6);
                        R.z holder = new R.z(contextScope);
                        composer6.g0(holder);
                        scopeHolder = holder;
                    }
                    composer6.t(false);
                    kotlinx.coroutines.CoroutineScope coroutineScope = ((R.z) scopeHolder).f;
                    composer6.t(false);
                    Z.a_2 composableFunction6 = WindowActions.pageActionText;
                    composer6.V(2036326213);
                    // The callback is rebuilt on a change to the scope, the string or the window;
                    // all three checks run because they are joined with |.
                    boolean changed = composer6.i(coroutineScope) | composer6.g(str) | composer6.i(browserWindow);
                    Object remembered = composer6.K();
                    if (changed || remembered == emptySlot) {
                        // The scope is cast to D7.e_2 here, so the object held in R.z.f must
                        // implement both types.
                        remembered = new EditorLambda((D7.e_2) coroutineScope, str, browserWindow, 8);
                        composer6.g0(remembered);
                    }
                    g7.a_2 onClick = (g7.a_2) remembered;
                    composer6.t(false);
                    ToolbarButtonKt.item(overflowMenuScope2, composableFunction6, onClick, null, WindowActions.pageActionIcon, null, false, composer6, (intValue6 & 14) | 24624, 52);
                }
                composer6.t(false);
                Z.a_2 composableFunction7 = WindowActions.submenuText;
                composer6.V(2036372007);
                // The check covers both the window and the menu scope, because ActionRunner kind
                // 23 captures both.
                boolean submenuChanged = composer6.i(browserWindow) | composer6.i(overflowMenuScope2);
                Object rememberedSubmenu = composer6.K();
                if (submenuChanged || rememberedSubmenu == emptySlot) {
                    rememberedSubmenu = new ActionRunner(browserWindow, 23, overflowMenuScope2);
                    composer6.g0(rememberedSubmenu);
                }
                g7.a_2 onSubmenu = (g7.a_2) rememberedSubmenu;
                composer6.t(false);
                // This item also takes a trailing content lambda, ScreenRenderer kind 10 over the
                // same window and scope. It passes 221232 and 36 where the other items pass 24624
                // and 52.
                ToolbarButtonKt.item(overflowMenuScope2, composableFunction7, onSubmenu, null, WindowActions.submenuIcon, Z.f_2.b(composer6, -1456551288, new ScreenRenderer(browserWindow, 10, overflowMenuScope2)), false, composer6, (intValue6 & 14) | 221232, 36);
                // The off variant is emitted when progressVisible (the console) is false.
                if (!(Boolean) browserWindow.progressVisible.getValue()) {
                    // WindowCallback kinds 5 and 6 go with the alternate off and on items
                    // respectively.
                    composer6.V(-1296895567);
                    Z.a_2 composableFunction8 = WindowActions.altToggleOffText;
                    composer6.V(2036381274);
                    boolean changed = composer6.i(browserWindow);
                    Object remembered = composer6.K();
                    if (changed || remembered == emptySlot) {
                        remembered = new WindowCallback(browserWindow, 5);
                        composer6.g0(remembered);
                    }
                    g7.a_2 onClick = (g7.a_2) remembered;
                    composer6.t(false);
                    ToolbarButtonKt.item(overflowMenuScope2, composableFunction8, onClick, null, WindowActions.altToggleOffIcon, null, false, composer6, (intValue6 & 14) | 24624, 52);
                } else {
                    composer6.V(-1296613808);
                    Z.a_2 composableFunction9 = WindowActions.altToggleOnText;
                    composer6.V(2036390363);
                    boolean changed = composer6.i(browserWindow);
                    Object remembered = composer6.K();
                    if (changed || remembered == emptySlot) {
                        remembered = new WindowCallback(browserWindow, 6);
                        composer6.g0(remembered);
                    }
                    g7.a_2 onClick = (g7.a_2) remembered;
                    composer6.t(false);
                    ToolbarButtonKt.item(overflowMenuScope2, composableFunction9, onClick, null, WindowActions.altToggleOnIcon, null, false, composer6, (intValue6 & 14) | 24624, 52);
                }
                composer6.t(false);
                if (str != null) {
                    // Each ActionListener in interceptors adds its items after every built-in one,
                    // in list order. Each receives the non-null string and (intValue6 & 14) | 512.
                    for (ActionListener actionListener : (List<ActionListener>) browserWindow.interceptors) {
                        CoreKeys coreKeys = AppContext.Companion;
                        actionListener.addMenuItems(overflowMenuScope2, str, composer6, (intValue6 & 14) | 512);
                    }
                }
                break;
            }
            default: {
                B.t_2 boxWithConstraintsScope2 = (B.t_2) obj;
                R.q_2 composer7 = (R.q_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                h7.j_2.f("$this$BoxWithConstraints", boxWithConstraintsScope2);
                // The flag update and the skip test are folded into one expression. When bits 2
                // and 4 are clear, 4 or 2 is added from g. The body is skipped only when the
                // result & 19 is 18 and B() is true.
                if ((((intValue7 & 6) == 0 ? intValue7 | (composer7.g(boxWithConstraintsScope2) ? 4 : 2) : intValue7) & 19) == 18 && composer7.B()) {
                    composer7.P();
                } else {
                    e0.m_2 modifierCompanion = e0.m_2.b;
                    FillElement fillElement2 = androidx.compose.foundation.layout.c_2.c;
                    // Column filling the whole box
                    composer7.V(-483455358);
                    // B.u_2.a receives B.h_2.c and e0.b_2.I and returns the column's x0.H_2
                    // policy.
                    x0.H_2 columnPolicy = B.u_2.a(B.h_2.c, e0.b_2.I, composer7);
                    composer7.V(-1323940314);
                    // P is read as an int before the node is emitted. It is later compared with
                    // K(), and passed to r2.a_2.w when they differ or when O is set.
                    int columnHash = composer7.P;
                    R.i0_2 columnLocals = composer7.p();
                    z0.j_2.z.getClass();
                    z0.n_2 nodeFactory = z0.i.b;
                    Z.a_2 columnContent = x0.V_2.i(fillElement2);
                    // This test is made once and reused for all three nodes. When composer7.a is
                    // not an R.d_2, R.r_2.I() runs and throw null raises a NullPointerException,
                    // ending the call.
                    boolean validApplier = composer7.a instanceof R.d_2;
                    if (!validApplier) {
                        R.r_2.I();
                        throw null;
                    }
                    composer7.Y();
                    // O chooses between o(nodeFactory) and j0(). The same choice repeats for each
                    // node, using the factory read once above.
                    if (composer7.O) {
                        composer7.o(nodeFactory);
                    } else {
                        composer7.j0();
                    }
                    z0.h_2 setMeasurePolicy = z0.i.f;
                    // The three z0.i setters f, e and i are reused for every node, each applied to
                    // that node's own policy, locals and hash.
                    R.r_2.U(composer7, setMeasurePolicy, columnPolicy);
                    z0.h_2 setLocals = z0.i.e;
                    R.r_2.U(composer7, setLocals, columnLocals);
                    z0.h_2 setHash = z0.i.i;
                    if (composer7.O || !h7.j_2.a(composer7.K(), columnHash)) {
                        r2.a_2.w(columnHash, composer7, columnHash, setHash);
                    }
                    r2.a_2.x(0, columnContent, new R.y0_2(composer7), composer7, 2058660585);
                    // Editor box
                    e0.p_2 editorModifier = a2.a_2.A(androidx.compose.foundation.layout.c_2.a, 1.0F);
                    composer7.V(733328855);
                    e0.g_2 topStart = e0.b_2.f;
                    x0.H_2 editorPolicy = B.n_2.c(topStart, false, composer7);
                    composer7.V(-1323940314);
                    int editorHash = composer7.P;
                    R.i0_2 editorLocals = composer7.p();
                    Z.a_2 editorContent = x0.V_2.i(editorModifier);
                    if (!validApplier) {
                        R.r_2.I();
                        throw null;
                    }
                    composer7.Y();
                    if (composer7.O) {
                        composer7.o(nodeFactory);
                    } else {
                        composer7.j0();
                    }
                    R.r_2.U(composer7, setMeasurePolicy, editorPolicy);
                    R.r_2.U(composer7, setLocals, editorLocals);
                    if (composer7.O || !h7.j_2.a(composer7.K(), editorHash)) {
                        r2.a_2.w(editorHash, composer7, editorHash, setHash);
                    }
                    r2.a_2.x(0, editorContent, new R.y0_2(composer7), composer7, 2058660585);
                    EditorWindow editorWindow = (EditorWindow) first;
                    EditableText2 editableText = (EditableText2) second;
                    // drawEditor runs on first with second inside the editor box, before the first
                    // r2.a_2.z call.
                    editorWindow.drawEditor(editableText);
                    // Three r2.a_2.z calls match the three r2.a_2.x calls. This one follows the
                    // editor content, and the two at the end follow the lower content.
                    r2.a_2.z(composer7, false, true, false, false);
                    // Lower box, up to half the available height
                    e0.p_2 lowerModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 0.0F, boxWithConstraintsScope2.a() / 2, 1);
                    composer7.V(733328855);
                    x0.H_2 lowerPolicy = B.n_2.c(topStart, false, composer7);
                    composer7.V(-1323940314);
                    int lowerHash = composer7.P;
                    R.i0_2 lowerLocals = composer7.p();
                    Z.a_2 lowerContent = x0.V_2.i(lowerModifier);
                    if (!validApplier) {
                        R.r_2.I();
                        throw null;
                    }
                    composer7.Y();
                    if (composer7.O) {
                        composer7.o(nodeFactory);
                    } else {
                        composer7.j0();
                    }
                    R.r_2.U(composer7, setMeasurePolicy, lowerPolicy);
                    R.r_2.U(composer7, setLocals, lowerLocals);
                    if (composer7.O || !h7.j_2.a(composer7.K(), lowerHash)) {
                        r2.a_2.w(lowerHash, composer7, lowerHash, setHash);
                    }
                    r2.a_2.x(0, lowerContent, new R.y0_2(composer7), composer7, 2058660585);
                    composer7.V(-109251976);
                    // If navigationAction holds a g7.f_2, that function fills the lower box,
                    // receiving third as the EditorWindowHolder and flags 6. The value is read a
                    // second time and passed to h7.j_2.c before it is called.
                    R.f0_2 navigationAction = editorWindow.getNavigationAction();
                    if ((g7.f_2) navigationAction.getValue() != null) {
                        composer7.V(-109250208);
                        g7.f_2 value = (g7.f_2) navigationAction.getValue();
                        h7.j_2.c(value);
                        value.f((EditorWindowHolder) third, composer7, 6);
                        composer7.t(false);
                    } else {
                        composer7.V(-109247908);
                        // The V/t pair around t2.s_2.S closes before the test. defaultContent
                        // therefore runs in its own V group, and only when S returns true;
                        // otherwise the lower box gets no content.
                        boolean showDefault = t2.s_2.S(composer7);
                        composer7.t(false);
                        if (showDefault) {
                            composer7.V(-109246334);
                            CoreKeys coreKeys2 = AppContext.Companion;
                            // defaultContent receives the window title and the same EditableText2
                            // that was given to drawEditor.
                            CollectionUtils.defaultContent(editorWindow.getTitle(), editableText, composer7, 8);
                            composer7.t(false);
                        }
                    }
                    r2.a_2.z(composer7, false, false, true, false);
                    r2.a_2.z(composer7, false, false, true, false);
                    composer7.t(false);
                }
                break;
            }
        }
        // Every case either breaks to this line or throws, so callers always receive Unit.
        return unit;
    }
}

/*
 * Dispatches on kind to one of eleven rendering bodies, cases 0 to 9 plus a default. Each body
 * casts receiver, composerObject and changedObject to the types it expects, and casts captured to
 * its own type. Several bodies read changedObject as an int bit set and test it to decide whether
 * to call composer.P() instead of emitting content. Click and result callbacks are read back with
 * composer.K() and rebuilt and stored with g0 only when an input check reports true or the
 * sentinel comes back. Every Throwable, checked or not, leaves through sneakyThrow unchanged.
 */
package app.ui;

import app.actions.BarAction;
import app.dialogs.DialogHelpers;
import app.filebrowser.actions.FileActions;
import app.filebrowser.ui.FileConfiguration;
import app.filebrowser.ui.SearchController;
import app.filemanager.window.FileChooserDialog;
import app.filemanager.window.FileDialog;
import app.filemanager.window.FileDialogCallback;
import app.filemanager.window.FileManagerPlugin;
import app.filemanager.window.FileDialogResultCallback;
import app.filemanager.window.FileInfoDialog;
import app.selection.SelectionState;
import app.settings.SettingsEntry;
import app.settings.SettingsScreen;
import app.subscription.Feature;
import app.subscription.SubscriptionViewModel;
import app.ui.common.CollectionUtils;
import app.ui.menu.LayoutScope;
import app.ui.menu.PathNodes;
import app.ui.menu.StateBox;
import app.ui.toolbar.ToolbarButtonKt;

import P.f3_2;
import P.i3_2;
import P.j3_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.daltalin.core.AboutWindow;
import com.daltalin.core.AppContext;
import com.daltalin.core.BaseComposable;
import com.daltalin.core.CoreKeys;
import com.daltalin.filemanager.ConfigurationKt;
import com.daltalin.filemanager.FileWindow;
import com.daltalin.terminal.AbstractTerminalWindow;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Composable lambda bodies; {@code kind} selects which body runs and
 * {@code captured} holds the value the lambda closed over.
 */
public final class ComposeLambda implements g7.f_2 {
    /**
     * Values 0 to 9 each select their own branch in f; every other value runs the default branch,
     * which expects an app.terminal.SettingsScreen.
     */
    public final int kind;
    /**
     * Each branch casts this to a different type, such as SelectionState, NavItemContent,
     * SearchController or FileWindow, so pairing a kind with the wrong captured type ends in a
     * ClassCastException at that cast.
     */
    public final Object captured;

    public ComposeLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Every branch that completes returns S6.j_2.a; changedObject must be a Number because each
     * branch unboxes it with intValue().
     */
    @Override
    public final Object f(Object receiver, Object composerObject, Object changedObject) {
        // One try wraps all branches so that checked exceptions, such as the one getPackageInfo
        // can throw in case 4, pass through sneakyThrow without a throws clause.
        try {
            // Base modifier that cases 4 and 8 build their column, spacer and row modifiers from.
            e0.m_2 modifierCompanion = e0.m_2.b;
            // When composer.K() returns this value, no callback has been stored yet, so the branch
            // builds one and hands it to g0.
            R.T_2 empty = R.l_2.a;
            kotlin.Unit unit = S6.j_2.a;
            Object capturedValue = captured;
            switch (kind) {
                case 0:
                    {
                        int changedFlag = 4;
                        LicenseInfo railScope = (LicenseInfo) receiver;
                        R.q_2 composer = (R.q_2) composerObject;
                        int changed = ((Number) changedObject).intValue();
                        h7.j_2.f("$this$Rail", railScope);
                        // When the bits in 6 are clear, the branch sets them itself: it asks
                        // composer.i about railScope if bit 8 is set, otherwise composer.g, and
                        // ORs in 4 on a true answer or 2 on false. Example: changed 0 has bit 8
                        // clear, so g decides; true makes changed 4.
                        if ((changed & 6) == 0) {
                            changed |= !((changed & 8) == 0 ? composer.g(railScope) : composer.i(railScope)) ? 2 : changedFlag;
                        }
                        // The mask 0x13 equals 18 only when bit 1 and bit 4 are set and bit 0 is
                        // clear; in that case, and only if composer.B() is true, P() runs and no
                        // button is emitted. Example: changed 18 passes, 19 does not.
                        if ((changed & 0x13) == 18 && composer.B()) {
                            composer.P();
                        } else {
                            SelectionState selection = (SelectionState) capturedValue;
                            // The values of the items map come back in insertion order, since it
                            // is a LinkedHashMap, and that order is the order of the buttons.
                            for (SelectionItem item : (Collection<SelectionItem>) ((LinkedHashMap) selection.items).values()) {
                                ComposeGroupScope destination = item.destination;
                                boolean selected = selection.isSelected(destination);
                                IconSpec icon = destination.icon();
                                String label = s2.A_2.R(composer, destination.labelRes());
                                composer.V(-2101213626);
                                // The non-short-circuit | runs all three checks each time; if any
                                // is true, a new RequestState over the current selected flag,
                                // selection and destination replaces the stored click handler.
                                boolean invalid = composer.h(selected) | composer.i(selection) | composer.i(destination);
                                Object action = composer.K();
                                if (invalid || action == empty) {
                                    action = new RequestState(selected, selection, destination);
                                    composer.g0(action);
                                }
                                g7.a_2 onClick = (g7.a_2) action;
                                composer.t(false);
                                // Only changed & 0xe is forwarded, so ToolbarButton receives the
                                // bits that describe railScope and none of the others.
                                ToolbarButtonKt.ToolbarButton(railScope, icon, label, selected, onClick, composer, changed & 0xe);
                            }
                        }
                        return unit;
                    }
                case 1:
                    {
                        PathNodes menuScope = (PathNodes) receiver;
                        R.q_2 composer = (R.q_2) composerObject;
                        int changed = ((Number) changedObject).intValue();
                        h7.j_2.f("$this$NestedMenu", menuScope);
                        composer.V(163468080);
                        NavItemContent navItem = (NavItemContent) capturedValue;
                        // Each service of the captured context renders into the same menu scope
                        // before the fixed groups, so the list order fixes their position in the
                        // menu.
                        for (BaseComposable extension : (List<BaseComposable>) navItem.context.services().services) {
                            extension.renderInScope(menuScope, composer, changed & 0xe);
                        }
                        composer.t(false);
                        Z.a_2 firstIcon = ComposableSingletonsTwo.lambda1;
                        Z.a_2 firstContent = ComposableSingletonsTwo.lambda2;
                        // itemFlags keeps the scope bits and ORs in 0x6180; the two groups and all
                        // three menu items below take the same value.
                        int itemFlags = changed & 0xe | 0x6180;
                        CollectionUtils.Group(menuScope, 2131886182, firstIcon, 0, firstContent, composer, itemFlags);
                        CollectionUtils.Group(menuScope, 2131886217, ComposableSingletonsTwo.lambda3, 0, ComposableSingletonsTwo.lambda4, composer, itemFlags);
                        composer.V(163486119);
                        AppContext context = navItem.context;
                        // The first menu item appears only while context.isReady() is false; the
                        // two items after this block are emitted on every pass.
                        if (!context.isReady()) {
                            String label = context.getString(2131886156);
                            h7.j_2.e("getString(...)", label);
                            Z.a_2 icon = ComposableSingletonsTwo.lambda5;
                            composer.V(163495650);
                            boolean invalid = composer.i(navItem);
                            Object action = composer.K();
                            if (invalid || action == empty) {
                                // NavItemCallback kinds 0, 1 and 2 go to the three menu items in
                                // order, each cached separately and rebuilt when
                                // composer.i(navItem) is true.
                                action = new NavItemCallback(navItem, 0);
                                composer.g0(action);
                            }
                            g7.a_2 onClick = (g7.a_2) action;
                            composer.t(false);
                            CollectionUtils.menuItem(menuScope, label, icon, null, -3, false, onClick, composer, itemFlags, 20);
                        }
                        // Runs on both outcomes of the readiness check, matching the V(163486119)
                        // call made before it; the V and t calls inside the if balance on their
                        // own.
                        composer.t(false);
                        String label = context.getString(2131886179);
                        h7.j_2.e("getString(...)", label);
                        Z.a_2 icon = ComposableSingletonsTwo.lambda6;
                        composer.V(163506046);
                        boolean invalid = composer.i(navItem);
                        Object action = composer.K();
                        if (invalid || action == empty) {
                            action = new NavItemCallback(navItem, 1);
                            composer.g0(action);
                        }
                        g7.a_2 onClick = (g7.a_2) action;
                        composer.t(false);
                        // The numeric arguments -3, -2 and -1 are the only values besides label,
                        // icon and callback that differ between the three menu items.
                        CollectionUtils.menuItem(menuScope, label, icon, null, -2, false, onClick, composer, itemFlags, 20);
                        String lastLabel = context.getString(2131886215);
                        h7.j_2.e("getString(...)", lastLabel);
                        Z.a_2 lastIcon = ComposableSingletonsTwo.lambda7;
                        composer.V(163515738);
                        boolean lastInvalid = composer.i(navItem);
                        Object lastAction = composer.K();
                        if (lastInvalid || lastAction == empty) {
                            lastAction = new NavItemCallback(navItem, 2);
                            composer.g0(lastAction);
                        }
                        g7.a_2 lastOnClick = (g7.a_2) lastAction;
                        composer.t(false);
                        CollectionUtils.menuItem(menuScope, lastLabel, lastIcon, null, -1, false, lastOnClick, composer, itemFlags, 20);
                        return unit;
                    }
                case 2:
                    {
                        StateBox overflowMenu = (StateBox) receiver;
                        R.q_2 composer = (R.q_2) composerObject;
                        int changed = ((Number) changedObject).intValue();
                        h7.j_2.f("$this$OverflowMenu", overflowMenu);
                        // The overflow menu forwards the scope bits and always ORs in 0x40.
                        FileActions.OverflowMenu(overflowMenu, (SearchController) capturedValue, composer, changed & 0xe | 0x40);
                        return unit;
                    }
                case 3:
                    {
                        LayoutScope screenScope = (LayoutScope) receiver;
                        R.q_2 composer = (R.q_2) composerObject;
                        int changed = ((Number) changedObject).intValue();
                        h7.j_2.f("$this$Screen", screenScope);
                        int flags = changed & 0xe;
                        SettingsScreen settingsScreen = (SettingsScreen) capturedValue;
                        // The seven fixed sections are emitted in this order before any dynamic
                        // entry, all with the same scope bits.
                        settingsScreen.generalSection(screenScope, composer, flags);
                        settingsScreen.appearanceSection(screenScope, composer, flags);
                        settingsScreen.editorSection(screenScope, composer, flags);
                        settingsScreen.keyboardSection(screenScope, composer, flags);
                        settingsScreen.filesSection(screenScope, composer, flags);
                        settingsScreen.backupSection(screenScope, composer, flags);
                        settingsScreen.advancedSection(screenScope, composer, flags);
                        for (SettingsEntry settingsEntry : (List<SettingsEntry>) settingsScreen.entries) {
                            CoreKeys coreKeys = AppContext.Companion;
                            // Each dynamic entry receives the scope bits with 0x40 ORed in, unlike
                            // the fixed sections.
                            settingsEntry.render(screenScope, composer, flags | 0x40);
                        }
                        return unit;
                    }
                case 4:
                    {
                        B.v_2 cardScope = (B.v_2) receiver;
                        R.q_2 composer = (R.q_2) composerObject;
                        int changed = ((Number) changedObject).intValue();
                        h7.j_2.f("$this$Card", cardScope);
                        // The mask 0x11 equals 16 only when bit 4 is set and bit 0 is clear; then,
                        // if composer.B() is true, P() runs and the card stays empty.
                        if ((changed & 0x11) == 16 && composer.B()) {
                            composer.P();
                        } else {
                            // Case 8 repeats this sequence, and so does each of its rows: modifier
                            // and measure policy, V calls, applier check, create-or-reuse on O,
                            // two U updates, the key check and x.
                            e0.p_2 modifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 10);
                            composer.V(-483455358);
                            x0.H_2 measurePolicy = B.u_2.a(B.h_2.c, e0.b_2.I, composer);
                            composer.V(-1323940314);
                            int compoundKey = composer.P;
                            R.i0_2 localMap = composer.p();
                            z0.j_2.z.getClass();
                            z0.n_2 constructor = z0.i.b;
                            Z.a_2 content = x0.V_2.i(modifier);
                            // If composer.a is not an R.d_2, R.r_2.I() runs, and if it returns,
                            // throw null raises a NullPointerException, so nothing is emitted.
                            if (!(composer.a instanceof R.d_2)) {
                                R.r_2.I();
                                throw null;
                            }
                            composer.Y();
                            // A set O leads to o(constructor), otherwise j0(); a set O also forces
                            // the key write below whatever K() returns.
                            if (composer.O) {
                                composer.o(constructor);
                            } else {
                                composer.j0();
                            }
                            R.r_2.U(composer, z0.i.f, measurePolicy);
                            R.r_2.U(composer, z0.i.e, localMap);
                            z0.h_2 keySetter = z0.i.i;
                            // The key is written only when O is set or the value from composer.K()
                            // is not equal to compoundKey, which was read from composer.P.
                            if (composer.O || !h7.j_2.a(composer.K(), compoundKey)) {
                                r2.a_2.w(compoundKey, composer, compoundKey, keySetter);
                            }
                            r2.a_2.x(0, content, new R.y0_2(composer), composer, 2058660585);
                            // captured must be an AboutWindow; it is held as SettingsHostBase
                            // because only its context is read.
                            SettingsHostBase window = (AboutWindow) capturedValue;
                            String title = window.context.appInfo.name;
                            R.S0_2 typographyLocal = j3_2.a;
                            f3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((i3_2) composer.m(typographyLocal)).j, composer, 0, 0, 65534);
                            t2.s_2.l(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 5));
                            Context context = window.context;
                            // The version comes from the package manager for this app's own
                            // package name; a null versionName is formatted as "0" instead.
                            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                            Object[] formatArgs = {versionName == null ? "0" : versionName};
                            f3_2.b(ToolbarButtonKt.localContext(composer).getString(2131886415, Arrays.copyOf(formatArgs, 1)), null, 0L, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i3_2) composer.m(typographyLocal)).j, composer, 0, 0,
                                    65534);
                            // Ends the column started above with the argument pattern (false,
                            // true, false, false).
                            r2.a_2.z(composer, false, true, false, false);
                        }
                        return unit;
                    }
                case 5:
                    {
                        FileDialog dialog = (FileDialog) receiver;
                        R.q_2 composer = (R.q_2) composerObject;
                        int changed = ((Number) changedObject).intValue();
                        h7.j_2.f("dialog", dialog);
                        // Same self-set bits as the rail branch: if the bits in 6 are clear, 4 is
                        // ORed in when composer.g(dialog) is true, otherwise 2.
                        if ((changed & 6) == 0) {
                            changed |= composer.g(dialog) ? 4 : 2;
                        }
                        if ((changed & 0x13) == 18 && composer.B()) {
                            composer.P();
                        } else {
                            // Only FileChooserDialog and FileInfoDialog are drawn; any other
                            // FileDialog makes the branch throw what R.m_2.m returns.
                            boolean isChooser = dialog instanceof FileChooserDialog;
                            FileManagerPlugin host = (FileManagerPlugin) capturedValue;
                            if (isChooser) {
                                composer.V(164160869);
                                FileChooserDialog chooserDialog = (FileChooserDialog) dialog;
                                // Each dialog gets a fresh configuration from createFileListState,
                                // copied with the dialog's displayOptions; the other copy
                                // arguments are null, null, null and 223.
                                FileConfiguration configuration = FileConfiguration.copy(ConfigurationKt.createFileListState(composer), null, null, null, chooserDialog.displayOptions, 223);
                                composer.V(1252231676);
                                int dialogChanged = changed & 0xe;
                                // dialogChanged is 4 only when composer.g(dialog) answered true or
                                // the caller set 4; then the stored callback is rebuilt. Example:
                                // changed 0b0110 gives 4 and rebuilds, 0b0010 gives 2 and reuses
                                // the stored callback unless K() returns the sentinel.
                                int dialogChangedFlag = dialogChanged == 4 ? 1 : 0;
                                Object callbackValue = composer.K();
                                if (dialogChangedFlag != 0 || callbackValue == empty) {
                                    callbackValue = new FileDialogCallback(dialog, 0);
                                    composer.g0(callbackValue);
                                }
                                g7.c_2 callback = (g7.c_2) callbackValue;
                                composer.t(false);
                                composer.V(1252234016);
                                boolean dialogInvalid = dialogChanged == 4;
                                // The result callback also depends on host, so a true
                                // composer.i(host) rebuilds it even when dialogChanged is 2.
                                boolean invalid = composer.i(host) | dialogInvalid;
                                Object resultValue = composer.K();
                                if (invalid || resultValue == empty) {
                                    resultValue = new FileDialogResultCallback(dialog, host, 0);
                                    composer.g0(resultValue);
                                }
                                g7.c_2 resultCallback = (g7.c_2) resultValue;
                                composer.t(false);
                                String path = chooserDialog.path;
                                // The two paths differ in their group keys, in which DialogHelpers
                                // method runs, and in the kind, 0 or 1, given to both callback
                                // constructors.
                                DialogHelpers.chooserDialog(chooserDialog.title, path, chooserDialog.filter, chooserDialog.options, configuration, callback, resultCallback, composer, 32768);
                            } else {
                                if (!(dialog instanceof FileInfoDialog)) {
                                    throw R.m_2.m(1252220314, composer, false);
                                }
                                composer.V(164836700);
                                FileInfoDialog infoDialog = (FileInfoDialog) dialog;
                                FileConfiguration configuration = FileConfiguration.copy(ConfigurationKt.createFileListState(composer), null, null, null, infoDialog.displayOptions, 223);
                                composer.V(1252253532);
                                int dialogChanged = changed & 0xe;
                                int dialogChangedFlag = dialogChanged == 4 ? 1 : 0;
                                Object callbackValue = composer.K();
                                if (dialogChangedFlag != 0 || callbackValue == empty) {
                                    callbackValue = new FileDialogCallback(dialog, 1);
                                    composer.g0(callbackValue);
                                }
                                g7.c_2 callback = (g7.c_2) callbackValue;
                                composer.t(false);
                                composer.V(1252255879);
                                // Unlike the chooser path, this | puts the dialog test first, but
                                // both operands are still evaluated.
                                boolean invalid = dialogChanged == 4 | composer.i(host);
                                Object resultValue = composer.K();
                                if (invalid || resultValue == empty) {
                                    resultValue = new FileDialogResultCallback(dialog, host, 1);
                                    composer.g0(resultValue);
                                }
                                g7.c_2 resultCallback = (g7.c_2) resultValue;
                                composer.t(false);
                                String path = infoDialog.path;
                                DialogHelpers.infoDialog(infoDialog.title, path, infoDialog.filter, infoDialog.options, configuration, callback, resultCallback, composer, 32768);
                            }
                            // Runs after either dialog path, matching the first V call made at the
                            // start of that path.
                            composer.t(false);
                        }
                        return unit;
                    }
                case 6:
                    {
                        StateBox toolbarScope = (StateBox) receiver;
                        R.q_2 composer = (R.q_2) composerObject;
                        int changed = ((Number) changedObject).intValue();
                        h7.j_2.f("$this$FileManagerToolbar", toolbarScope);
                        FileWindow fileWindow = (FileWindow) capturedValue;
                        // Ordinals 0 and 3 show the scaffold; 1 and 2 only call V and emit
                        // nothing; any other ordinal throws what R.m_2.m returns.
                        int ordinal = fileWindow.navigator.getMode().ordinal();
                        if (ordinal == 0) {
                            composer.V(1849378721);
                            FileWindow.showScaffold(toolbarScope, fileWindow, composer, changed & 0xe);
                        } else if (ordinal == 1) {
                            composer.V(1849471287);
                        } else if (ordinal == 2) {
                            composer.V(1849507991);
                        } else {
                            if (ordinal != 3) {
                                throw R.m_2.m(-1048722827, composer, false);
                            }
                            composer.V(1849547361);
                            FileWindow.showScaffold(toolbarScope, fileWindow, composer, changed & 0xe);
                        }
                        // Reached for ordinals 0 to 3; the other ordinals throw before it.
                        composer.t(false);
                        return unit;
                    }
                case 7:
                    {
                        B.a0 topAppBarScope = (B.a0) receiver;
                        R.q_2 composer = (R.q_2) composerObject;
                        int changed = ((Number) changedObject).intValue();
                        h7.j_2.f("$this$TopAppBar", topAppBarScope);
                        if ((changed & 0x11) == 16 && composer.B()) {
                            composer.P();
                        } else {
                            o0.e_2 icon = com.google.android.gms.internal.play_billing.B_2.E();
                            String description = s2.A_2.R(composer, 2131886126);
                            composer.V(-973561910);
                            g7.a_2 onClick = (g7.a_2) capturedValue;
                            // composer.g(onClick) alone decides whether the stored BarAction of
                            // kind 3 around the captured callback is rebuilt.
                            boolean invalid = composer.g(onClick);
                            Object action = composer.K();
                            if (invalid || action == empty) {
                                action = new BarAction(onClick, 3);
                                composer.g0(action);
                            }
                            g7.a_2 barAction = (g7.a_2) action;
                            composer.t(false);
                            // This button takes its icon and description from the lines above and
                            // the cached BarAction as its click handler.
                            toolbar.ToolbarButtonKt.toolbarButton(icon, description, null, null, null, barAction, composer, 0, 28);
                        }
                        return unit;
                    }
                case 8:
                    {
                        B.v_2 cardScope = (B.v_2) receiver;
                        R.q_2 composer = (R.q_2) composerObject;
                        int changed = ((Number) changedObject).intValue();
                        h7.j_2.f("$this$Card", cardScope);
                        if ((changed & 0x11) == 16 && composer.B()) {
                            composer.P();
                        } else {
                            // The same value, 10, sets the outer modifier and the spacer placed
                            // before each feature.
                            float spacing = 10;
                            e0.p_2 modifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, spacing);
                            composer.V(-483455358);
                            x0.H_2 measurePolicy = B.u_2.a(B.h_2.c, e0.b_2.I, composer);
                            composer.V(-1323940314);
                            int compoundKey = composer.P;
                            R.i0_2 localMap = composer.p();
                            z0.j_2.z.getClass();
                            z0.n_2 constructor = z0.i.b;
                            Z.a_2 content = x0.V_2.i(modifier);
                            // validApplier is computed once here and reused for every row check
                            // below without reading composer.a again.
                            boolean validApplier = composer.a instanceof R.d_2;
                            if (!validApplier) {
                                R.r_2.I();
                                throw null;
                            }
                            composer.Y();
                            if (composer.O) {
                                composer.o(constructor);
                            } else {
                                composer.j0();
                            }
                            R.r_2.U(composer, z0.i.f, measurePolicy);
                            R.r_2.U(composer, z0.i.e, localMap);
                            z0.h_2 keySetter = z0.i.i;
                            if (composer.O || !h7.j_2.a(composer.K(), compoundKey)) {
                                r2.a_2.w(compoundKey, composer, compoundKey, keySetter);
                            }
                            r2.a_2.x(0, content, new R.y0_2(composer), composer, 2058660585);
                            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                            String heading = s2.A_2.R(composer, 2131886529);
                            H0.z headingStyle = ((i3_2) composer.m(j3_2.a)).h;
                            // Only the heading takes fillElement and new S0.i(3); its style is h
                            // from the same typography as the feature titles.
                            f3_2.b(heading, fillElement, 0L, 0L, null, null, null, 0L, null, new S0.i(3), 0L, 0, false, 0, 0, null, headingStyle,
                                    composer, 48, 0, 65020);
                            composer.V(1664179949);
                            // For each feature the card emits a spacer, the feature title, then
                            // one row per item string.
                            for (Feature feature : (List<Feature>) ((SubscriptionViewModel) capturedValue).features) {
                                t2.s_2.l(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing));
                                f3_2.b(feature.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((i3_2) composer.m(j3_2.a)).h, composer, 0, 0, 65534);
                                composer.V(1664186406);
                                // Each item becomes its own row node, built with the same sequence
                                // as the card column but with a row measure policy and the bare
                                // modifierCompanion.
                                for (String item : (List<String>) feature.items) {
                                    composer.V(693286680);
                                    x0.H_2 rowPolicy = B.Z_2.a(B.h_2.a, e0.b_2.F, composer);
                                    composer.V(-1323940314);
                                    int rowKey = composer.P;
                                    R.i0_2 rowLocalMap = composer.p();
                                    z0.j_2.z.getClass();
                                    z0.n_2 rowConstructor = z0.i.b;
                                    Z.a_2 rowContent = x0.V_2.i(modifierCompanion);
                                    if (!validApplier) {
                                        R.r_2.I();
                                        throw null;
                                    }
                                    composer.Y();
                                    if (composer.O) {
                                        composer.o(rowConstructor);
                                    } else {
                                        composer.j0();
                                    }
                                    R.r_2.U(composer, z0.i.f, rowPolicy);
                                    R.r_2.U(composer, z0.i.e, rowLocalMap);
                                    z0.h_2 rowKeySetter = z0.i.i;
                                    if (composer.O || !h7.j_2.a(composer.K(), rowKey)) {
                                        r2.a_2.w(rowKey, composer, rowKey, rowKeySetter);
                                    }
                                    r2.a_2.x(0, rowContent, new R.y0_2(composer), composer, 2058660585);
                                    // The star prefix and the item text are two separate texts
                                    // inside the same row; only the item text gets style j.
                                    f3_2.b("\u2605 ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                            0, null, null, composer, 6, 0, 131070);
                                    f3_2.b(item, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                            ((i3_2) composer.m(j3_2.a)).j, composer, 0, 0, 65534);
                                    // Ends one item row; the column end further down uses a
                                    // different argument pattern.
                                    r2.a_2.z(composer, false, true, false, false);
                                }
                                composer.t(false);
                            }
                            // Ends the card column with (false, false, true, false), after the
                            // feature and item groups were closed with t(false).
                            r2.a_2.z(composer, false, false, true, false);
                            composer.t(false);
                        }
                        return unit;
                    }
                case 9:
                    {
                        StateBox overflowMenu = (StateBox) receiver;
                        R.q_2 composer = (R.q_2) composerObject;
                        int changed = ((Number) changedObject).intValue();
                        // The terminal window renders its own overflow menu and gets only the
                        // scope bits changed & 0xe.
                        h7.j_2.f("$this$OverflowMenu", overflowMenu);
                        ((AbstractTerminalWindow) capturedValue).renderOverflowMenu(overflowMenu, composer, changed & 0xe);
                        return unit;
                    }
                default:
                    {
                        LayoutScope screenScope = (LayoutScope) receiver;
                        R.q_2 composer = (R.q_2) composerObject;
                        int changed = ((Number) changedObject).intValue();
                        h7.j_2.f("$this$Screen", screenScope);
                        int flags = changed & 0xe;
                        // Every kind outside 0 to 9 lands here; the composer is recast to
                        // runtime.Composer for each of the three item calls, which run in this
                        // fixed order.
                        app.terminal.SettingsScreen terminalSettings = (app.terminal.SettingsScreen) capturedValue;
                        terminalSettings.textSizeItem(screenScope, (runtime.Composer) composer, flags);
                        terminalSettings.commonKeysItem(screenScope, (runtime.Composer) composer, flags);
                        terminalSettings.themeItems(screenScope, (runtime.Composer) composer, flags);
                        return unit;
                    }
            }
        } catch (Throwable error) {
            // Rethrows the caught object as it is, so a ClassCastException from a mismatched
            // receiver or captured value, or a checked exception, reaches the caller unchanged.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (e.g. from getPackageInfo) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown and no
        // RuntimeException is ever returned; the return type only lets callers write throw
        // sneakyThrow(error).
        throw (T) thrown;
    }
}

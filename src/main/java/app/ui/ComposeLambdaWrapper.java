/*
 * Re-enters one of twenty-nine composable branches when the runtime asks for the content again. An
 * instance captures up to three arguments, a changed bit mask and a case number, and invoke
 * receives the Composer and an Integer. The case number picks a branch that casts first, second
 * and third to the types its call expects. That branch passes the required values to
 * NullChecks.checkParameter under their parameter names, then forwards the Composer with
 * updateChangedFlags(changed | 1). A capture stored under the wrong classId fails with
 * ClassCastException at the first mismatched cast.
 */
package app.ui;

import actions.FileActions;
import app.filebrowser.ui.CreateType;
import app.filebrowser.ui.FileConfiguration;
import app.filebrowser.ui.SearchController;
import app.filemanager.window.FileManagerPlugin;
import app.lang.settings.LanguageSettingsItem;
import app.regex.ComposeHelpers;
import app.subscription.PlanType;
import app.subscription.PricingScreen;
import app.subscription.SubscriptionViewModel;
import app.ui.common.CollectionUtils;
import app.ui.menu.NavScreen;
import app.ui.menu.PathNodes;
import app.ui.menu.ScreenNavigator;
import base.Unit;
import checks.NullChecks;
import com.daltalin.app.AppActivity;
import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.AppContext;
import com.daltalin.editor.EditorWindow;
import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TerminalView;
import compose.ContentLambda;
import dialogs.FileDialogs;
import app.filelist.ListConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import app.navigation.NavHierarchy;
import imports.ImportDialogs;
import items.ItemList;
import layout.NavigationBarScope;
import nav.NavigationKt;
import app.navigation.NavSelectionState;
import paths.NodeSelection;
import app.filebrowser.data.FileRepository;
import richtext.LabelText;
import runtime.ComposeUtils;
import runtime.Composer;
import screens.ScreenTree;
import snapshots.NodeList2;
import spans.TextSpanUtilsKt;
import text.BidiResolver;
import toolbar.ToolbarButtonKt;
import vector.ImageVector;

import java.io.File;
import java.util.Comparator;
import java.util.List;

/**
 * Restart lambda for composables: re-runs the call chosen by classId with the captured
 * arguments and the changed flags.
 */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 through 27 have their own cases, and every other
     * value, negatives included, runs the default terminal toolbar call.
     */
    public final int classId;
    /**
     * Bit mask captured when the call was first made. invoke ORs in bit 1 each time, so a stored 6
     * is handed on as updateChangedFlags(7), while an odd value such as 5 stays 5.
     */
    public final int changed;
    /**
     * first, second and third are typed only by the branch that reads them. In cases 3, 13, 15,
     * 16, 21, 22, 24, 26 and 27, first is the receiver whose method is called.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order differs from the field order: the Function0 argument is stored in third
     * and the Function argument in second. Callers using this overload must place values with
     * that swap in mind.
     */
    public ComposeLambdaWrapper(Object first, Function0 third, kotlin.Function second, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Keeps positional order, so the value a branch reads as second must be passed second here,
     * unlike the overload above.
     */
    public ComposeLambdaWrapper(Object first, Object second, Object third, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * The Integer argument is only dereferenced through intValue or getClass and its value is
     * never used. A null there still throws NullPointerException before any branch work starts.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Integer flags = (Integer) object2;
        // Every branch ends in a return, so no case falls through and exactly one call runs per
        // invocation.
        switch (this.classId) {
            case 0: {
                flags.intValue();
                AppContext context = (AppContext) this.first;
                NullChecks.checkParameter("$context", context);
                Theme theme = (Theme) this.second;
                NullChecks.checkParameter("$theme", theme);
                Function0 onDismissRequest = (Function0) this.third;
                NullChecks.checkParameter("$onDismissRequest", onDismissRequest);
                ComposeHelpers.SelectableItem(context, theme, onDismissRequest, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                flags.intValue();
                ImageVector imageVector = (ImageVector) this.first;
                NullChecks.checkParameter("$imageVector", imageVector);
                Function0 action = (Function0) this.third;
                NullChecks.checkParameter("$action", action);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                // The String in second is cast without a check, so a null label reaches
                // ToolbarButton. Only the icon and the action are required.
                ToolbarButtonKt.ToolbarButton(imageVector, (String) this.second, action, composer, save);
                return Unit.INSTANCE;
            }
            case 2: {
                flags.getClass();
                ImageVector imageVector = (ImageVector) this.first;
                NullChecks.checkParameter("$imageVector", imageVector);
                Function3 content = (Function3) this.third;
                NullChecks.checkParameter("$content", content);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                // content is checked as a Function3 but handed on as a ContentLambda, so the
                // captured object must really be a ContentLambda or this cast throws. Cases 5, 12,
                // 14 and 16 have the same requirement.
                CollectionUtils.IconMenu(imageVector, (String) this.second, (ContentLambda) content, composer, save);
                return Unit.INSTANCE;
            }
            case 3: {
                flags.getClass();
                NavScreen receiver = (NavScreen) this.first;
                NullChecks.checkParameter("$tmp0_rcvr", receiver);
                ScreenNavigator navigator = (ScreenNavigator) this.third;
                NullChecks.checkParameter("$navigator", navigator);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                // The SubscriptionViewModel in second is passed unchecked and may be null. The
                // NavScreen receiver and the navigator are required.
                receiver.showWithNavigator((SubscriptionViewModel) this.second, navigator, composer, save);
                return Unit.INSTANCE;
            }
            case 4: {
                flags.intValue();
                List screens = (List) this.first;
                NullChecks.checkParameter("$screens", screens);
                NavSelectionState navController = (NavSelectionState) this.third;
                NullChecks.checkParameter("$navController", navController);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                // second is cast to NavScreen without a check, so the current screen may be null
                // while the screen list and the selection state may not.
                NavigationKt.ScreenNavigation(screens, (NavScreen) this.second, navController, composer, save);
                return Unit.INSTANCE;
            }
            case 5: {
                flags.getClass();
                NodeSelection path = (NodeSelection) this.first;
                NullChecks.checkParameter("$path", path);
                Function2 onScreenChange = (Function2) this.second;
                NullChecks.checkParameter("$onScreenChange", onScreenChange);
                Function3 content = (Function3) this.third;
                NullChecks.checkParameter("$content", content);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                ScreenTree.ScreenContent(path, onScreenChange, (ContentLambda) content, composer, save);
                return Unit.INSTANCE;
            }
            case 6: {
                flags.getClass();
                NodeSelection path = (NodeSelection) this.first;
                NullChecks.checkParameter("$path", path);
                List nodes = (List) this.second;
                NullChecks.checkParameter("$nodes", nodes);
                Function2 onScreenChange = (Function2) this.third;
                NullChecks.checkParameter("$onScreenChange", onScreenChange);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                // nodes is checked as a List and then narrowed to NodeList2. A plain List that is
                // not a NodeList2 fails with ClassCastException here.
                ScreenTree.ScreenNodes(path, (NodeList2) nodes, onScreenChange, composer, save);
                return Unit.INSTANCE;
            }
            case 7: {
                flags.intValue();
                FileConfiguration config = (FileConfiguration) this.first;
                NullChecks.checkParameter("$config", config);
                Function2 onSelect = (Function2) this.second;
                NullChecks.checkParameter("$onSelect", onSelect);
                Function0 onDismissRequest = (Function0) this.third;
                NullChecks.checkParameter("$onDismissRequest", onDismissRequest);
                FileDialogs.ConfigDialog(config, onSelect, onDismissRequest, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Same slot layout as case 7, but onSelect here is a one-argument Function1 and the
            // picker dialog is shown instead.
            case 8: {
                flags.intValue();
                FileConfiguration config = (FileConfiguration) this.first;
                NullChecks.checkParameter("$config", config);
                Function1 onSelect = (Function1) this.second;
                NullChecks.checkParameter("$onSelect", onSelect);
                Function0 onDismissRequest = (Function0) this.third;
                NullChecks.checkParameter("$onDismissRequest", onDismissRequest);
                FileDialogs.ConfigPickerDialog(config, onSelect, onDismissRequest, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                flags.intValue();
                List files = (List) this.first;
                NullChecks.checkParameter("$files", files);
                Function0 onDelete = (Function0) this.third;
                NullChecks.checkParameter("$onDelete", onDelete);
                Function0 onDismissRequest = (Function0) this.second;
                NullChecks.checkParameter("$onDismissRequest", onDismissRequest);
                // onDelete comes from third and onDismissRequest from second, the reverse of the
                // dismiss slot in cases 7, 8 and 10. A capture that fills the slots the other way
                // hands the dialog swapped callbacks.
                FileDialogs.DeleteFilesDialog(files, onDelete, onDismissRequest, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                flags.intValue();
                File dir = (File) this.first;
                NullChecks.checkParameter("$dir", dir);
                CreateType mode = (CreateType) this.second;
                NullChecks.checkParameter("$mode", mode);
                Function0 onDismissRequest = (Function0) this.third;
                NullChecks.checkParameter("$onDismissRequest", onDismissRequest);
                FileDialogs.CreateFileDialog(dir, mode, onDismissRequest, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                flags.getClass();
                Function0 onDismissRequest = (Function0) this.third;
                NullChecks.checkParameter("$onDismissRequest", onDismissRequest);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Both Strings in first and second are passed unchecked. Only the dismiss callback
                // is required.
                FileDialogs.MessageDialog((String) this.first, (String) this.second, onDismissRequest, composer, save);
                return Unit.INSTANCE;
            }
            case 12: {
                flags.getClass();
                SearchController state = (SearchController) this.first;
                NullChecks.checkParameter("$state", state);
                FileConfiguration config = (FileConfiguration) this.second;
                NullChecks.checkParameter("$config", config);
                Function3 actions = (Function3) this.third;
                NullChecks.checkParameter("$actions", actions);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                NavHierarchy.SearchScreen(state, config, (ContentLambda) actions, composer, save);
                return Unit.INSTANCE;
            }
            case 13: {
                flags.intValue();
                ItemList receiver = (ItemList) this.first;
                NullChecks.checkParameter("$tmp2_rcvr", receiver);
                Function1 filter = (Function1) this.second;
                NullChecks.checkParameter("$filter", filter);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                // The Comparator in third is passed unchecked, so null can reach FilteredList. The
                // receiver and filter are required. Case 15 does the same on a FileRepository
                // receiver.
                receiver.FilteredList(filter, (Comparator) this.third, composer, save);
                return Unit.INSTANCE;
            }
            case 14: {
                flags.getClass();
                ListConfig frame = (ListConfig) this.first;
                NullChecks.checkParameter("$frame", frame);
                List items = (List) this.second;
                NullChecks.checkParameter("$items", items);
                Function4 content = (Function4) this.third;
                NullChecks.checkParameter("$content", content);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                BidiResolver.ItemFrame(frame, items, (ContentLambda) content, composer, save);
                return Unit.INSTANCE;
            }
            case 15: {
                flags.intValue();
                FileRepository receiver = (FileRepository) this.first;
                NullChecks.checkParameter("$tmp0_rcvr", receiver);
                Function1 filter = (Function1) this.second;
                NullChecks.checkParameter("$filter", filter);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                receiver.FilteredList(filter, (Comparator) this.third, composer, save);
                return Unit.INSTANCE;
            }
            case 16: {
                flags.getClass();
                BrowserWindow window = (BrowserWindow) this.first;
                NullChecks.checkParameter("$tmp3_rcvr", window);
                NavigationBarScope scope = (NavigationBarScope) this.second;
                NullChecks.checkParameter("$this_Actions", scope);
                Function3 actions = (Function3) this.third;
                NullChecks.checkParameter("$actions", actions);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                // scope is checked as a NavigationBarScope and then cast to B.a0, and actions is
                // checked as a Function3 and then cast to ContentLambda. Each captured object must
                // satisfy both types.
                window.renderContent((B.a0) scope, (ContentLambda) actions, composer, save);
                return Unit.INSTANCE;
            }
            case 17: {
                flags.intValue();
                Function1 load = (Function1) this.second;
                NullChecks.checkParameter("$load", load);
                Function0 onDismissRequest = (Function0) this.third;
                NullChecks.checkParameter("$onDismissRequest", onDismissRequest);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                // The String in first is passed unchecked. The load callback and the dismiss
                // callback are required.
                BidiResolver.LoadDialog((String) this.first, load, onDismissRequest, composer, save);
                return Unit.INSTANCE;
            }
            case 18: {
                flags.getClass();
                LabelText label = (LabelText) this.second;
                NullChecks.checkParameter("$label", label);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Only the label is checked. The Function2 in first and the Function0 in third go
                // through unchecked and may be null. Case 19 reads a String from third instead.
                FileActions.ClickableItem((Function2) this.first, label, (Function0) this.third, composer, save);
                return Unit.INSTANCE;
            }
            case 19: {
                flags.getClass();
                LabelText label = (LabelText) this.second;
                NullChecks.checkParameter("$label", label);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                FileActions.ValueItem((Function2) this.first, label, (String) this.third, composer, save);
                return Unit.INSTANCE;
            }
            case 20: {
                flags.getClass();
                Function2 label = (Function2) this.second;
                NullChecks.checkParameter("$label", label);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                Function2 trailing = (Function2) this.third;
                // label passes the check as a Function2 but must also be a ContentLambda for this
                // cast. trailing in third is unchecked.
                ContentLambda labelContent = (ContentLambda) label;
                FileActions.CustomItem((Function2) this.first, labelContent, trailing, composer, save);
                return Unit.INSTANCE;
            }
            case 21: {
                flags.getClass();
                LanguageSettingsItem receiver = (LanguageSettingsItem) this.first;
                NullChecks.checkParameter("$tmp0_rcvr", receiver);
                PathNodes menu = (PathNodes) this.second;
                NullChecks.checkParameter("$this_Menu", menu);
                Function1 showBottom = (Function1) this.third;
                NullChecks.checkParameter("$showBottom", showBottom);
                // Matches case 26 except for the name given to the check. The Composer is narrowed
                // to app.runtime.GroupComposer, so a different Composer implementation fails here.
                receiver.Extras(menu, showBottom, (app.runtime.GroupComposer) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                flags.getClass();
                EditorWindow window = (EditorWindow) this.first;
                NullChecks.checkParameter("$tmp3_rcvr", window);
                NavigationBarScope scope = (NavigationBarScope) this.second;
                NullChecks.checkParameter("$this_Actions", scope);
                Function3 actions = (Function3) this.third;
                NullChecks.checkParameter("$actions", actions);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                window.Actions();
                return Unit.INSTANCE;
            }
            case 23: {
                flags.intValue();
                AppActivity activity = (AppActivity) this.first;
                NullChecks.checkParameter("$activity", activity);
                Function0 removeSplash = (Function0) this.third;
                NullChecks.checkParameter("$removeSplash", removeSplash);
                Function2 onLoaded = (Function2) this.second;
                NullChecks.checkParameter("$onLoaded", onLoaded);
                // removeSplash is read from third and onLoaded from second, yet AppContent takes
                // them in that order right after the activity.
                NavHierarchy.AppContent(activity, removeSplash, onLoaded, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                flags.intValue();
                FileManagerPlugin receiver = (FileManagerPlugin) this.first;
                NullChecks.checkParameter("$tmp0_rcvr", receiver);
                PathNodes scope = (PathNodes) this.second;
                NullChecks.checkParameter("$scope", scope);
                File file = (File) this.third;
                NullChecks.checkParameter("$file", file);
                // All three captured values are required, and the Composer must be a
                // runtime.UiComposer for this cast to succeed.
                receiver.showFiles(scope, file, (runtime.UiComposer) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                flags.intValue();
                List imports = (List) this.first;
                NullChecks.checkParameter("$imports", imports);
                Function1 onSelect = (Function1) this.second;
                NullChecks.checkParameter("$onSelect", onSelect);
                Function0 onCancel = (Function0) this.third;
                NullChecks.checkParameter("$onCancel", onCancel);
                // The import list, the selection callback and the cancel callback are all required
                // before ImportPicker runs.
                ImportDialogs.ImportPicker(imports, onSelect, onCancel, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                flags.intValue();
                LanguageSettingsItem receiver = (LanguageSettingsItem) this.first;
                NullChecks.checkParameter("$tmp1_rcvr", receiver);
                PathNodes menu = (PathNodes) this.second;
                NullChecks.checkParameter("$this_Menu", menu);
                Function1 showBottom = (Function1) this.third;
                NullChecks.checkParameter("$showBottom", showBottom);
                receiver.Extras(menu, showBottom, (app.runtime.GroupComposer) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                flags.intValue();
                PricingScreen receiver = (PricingScreen) this.first;
                NullChecks.checkParameter("$tmp1_rcvr", receiver);
                PlanType type = (PlanType) this.second;
                NullChecks.checkParameter("$type", type);
                Function1 onClick = (Function1) this.third;
                NullChecks.checkParameter("$onClick", onClick);
                // The Composer is cast to R.ComposerImpl before planCard, so this branch depends
                // on that concrete Composer type.
                receiver.planCard(type, onClick, (R.ComposerImpl) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Any classId outside 0 to 27 lands here. Only the context is checked, so the
            // TerminalView and ShellTermSession casts accept null.
            default: {
                flags.intValue();
                AppContext context = (AppContext) this.first;
                NullChecks.checkParameter("$context", context);
                int save = ComposeUtils.updateChangedFlags(this.changed | 1);
                TextSpanUtilsKt.TerminalToolbar(context, (TerminalView) this.second, (ShellTermSession) this.third, composer, save);
                return Unit.INSTANCE;
            }
        }
    }
}

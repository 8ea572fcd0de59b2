/*
 * Runs one of seventeen small UI and editor actions on a stored target, chosen by the kind number
 * given at construction. invoke null-checks the target under a parameter name, casts it to the
 * type that kind expects and performs the action, so kind and target type must match or the cast
 * throws ClassCastException. Most branches return Unit; kind 6 returns null and kind 12 returns a
 * list of attributes. RuleEngine creates kind 0 to defer its marker refresh, and kind 13 builds
 * documentation addresses for indexed Java elements and hands them to the browser plugin.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.browser.BrowserPluginHost;
import app.docs.ElementDocs;
import app.editor.delimiter.AutoCompletionState;
import app.filebrowser.ui.FileKind;
import app.filebrowser.ui.SelectSingleFileMode;
import app.filemanager.window.FileManagerPlugin;
import app.files.FileActions;
import app.host.AndroidHost;
import app.index.ClassInfo;
import app.index.ConstructorInfo;
import app.index.ElementInfo;
import app.index.FieldNode;
import app.index.MethodInfo;
import app.index.Names;
import app.index.ParameterInfo;
import app.lang.settings.LanguageSettingsItem;
import app.links.ExternalLinks;
import app.mappings.EnumMappings;
import app.subscription.SubscriptionViewModel;
import app.terminal.RunningState;
import app.terminal.SessionState;
import app.ui.SettingsHostBase;
import app.ui.menu.MenuScope;
import app.ui.menu.ScreenNavigator;
import app.util.Strings;
import com.daltalin.app.AppActivity;
import com.daltalin.core.AboutWindow;
import com.daltalin.core.AppContext;
import com.daltalin.core.ShellScreen;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import editor.html.HtmlAttribute;
import editor.html.HtmlElement;
import editor.html.HtmlElementRegistry;
import text.rendering.block.LayoutEngine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DispatchAction implements functions.Callable {
    /**
     * Selects the branch in invoke; values above 15 and negative values all take the default
     * branch.
     */
    public final int kind;
    /**
     * Shared by every branch; its runtime type must be the one the chosen branch casts to.
     */
    public final Object target;

    public DispatchAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        kotlin.Unit unit = S6.Unit.a;
        switch (i) {
            case 0:
                // Kind 0 is the deferred marker refresh that RuleEngine.onTextChanged schedules
                // under its label.
                h7.Intrinsics.f("this$0", (RuleEngine) obj);
                ((RuleEngine) obj).refreshMarkers();
                return unit;
            case 1:
                // Both the scheduled flag and the in-progress flag are cleared before the dirty
                // check, so the layout is rescheduled only after this pass has released both
                // flags.
                h7.Intrinsics.f("this$0", (LayoutEngine) obj);
                ((LayoutEngine) obj).layoutScheduled.set(false);
                ((LayoutEngine) obj).setLayoutInProgress(false);
                if (((LayoutEngine) obj).dirtyState.isDirty()) {
                    ((LayoutEngine) obj).scheduleLayout();
                }
                return unit;
            case 2:
                h7.Intrinsics.f("this$0", (SettingsHostBase) obj);
                ((SettingsHostBase) obj).close();
                return unit;
            case 3:
                h7.Intrinsics.f("$scope", (MenuScope) obj);
                ((MenuScope) obj).selectedItem.setValue(null);
                return unit;
            case 4:
                h7.Intrinsics.f("$activity", (Activity) obj);
                ExternalLinks.open((Activity) obj);
                return unit;
            case 5:
                h7.Intrinsics.f("this$0", (AppActivity) obj);
                ((AppActivity) obj).dialogVisible = false;
                return unit;
            case 6:
                ((b.i) obj).reportFullyDrawn();
                return null;
            case 7:
                h7.Intrinsics.f("this$0", (AutoCompletionState) obj);
                ((AutoCompletionState) obj).visible.setValue(Boolean.FALSE);
                return unit;
            case 8:
                h7.Intrinsics.f("this$0", (AboutWindow) obj);
                // The Android context comes from the host behind the about window's platform, not
                // from the window itself.
                final Context hostContext = ((AndroidHost) ((AboutWindow) obj).context.window.platform).context;
                // The string resource is written to the static field e0 before startActivity runs,
                // so it is already set when the licenses activity is launched.
                OssLicensesMenuActivity.e0 = hostContext.getString(2131886230);
                hostContext.startActivity(new Intent(hostContext, OssLicensesMenuActivity.class));
                return unit;
            case 9:
                h7.Intrinsics.f("this$0", (ShellScreen) obj);
                ((ShellScreen) obj).session.window.activity.finish();
                return unit;
            case 10:
                h7.Intrinsics.f("this$0", (FileManagerPlugin) obj);
                // Picker accepting every file kind; the two resource strings and the callback
                // LayoutManager(21, target) are passed to FileActions.pickFile together with the
                // trailing argument 48, unchanged.
                final SelectSingleFileMode selectSingleFileMode = new SelectSingleFileMode(FileKind.ALL);
                final Context context = ((FileManagerPlugin) obj).context;
                String string = context.getString(2131886760);
                h7.Intrinsics.e("getString(...)", string);
                final String string2 = context.getString(2131886190);
                h7.Intrinsics.e("getString(...)", string2);
                FileActions.pickFile(((FileManagerPlugin) obj).context, selectSingleFileMode, string, string2, null, null, new LayoutManager(21, obj), 48);
                return unit;
            case 11:
                h7.Intrinsics.f("this$0", (LanguageSettingsItem) obj);
                ((LanguageSettingsItem) obj).openInEditor(((LanguageSettingsItem) obj).uri, ((LanguageSettingsItem) obj).text);
                return unit;
            case 12:
                h7.Intrinsics.f("this$0", (HtmlElement) obj);
                // Result order: global attributes first, then each registered attribute whose
                // element set contains this element, in registry order; an element listed by no
                // attribute still gets the global ones.
                final ArrayList list = new ArrayList();
                list.addAll((Collection) (List) HtmlElementRegistry.globalAttributes.getValue());
                final Iterable iterable = (Iterable) HtmlElementRegistry.attributes;
                final ArrayList matching = new ArrayList();
                for (final Object next : iterable) {
                    if (((HtmlAttribute) next).elements.contains(obj)) {
                        matching.add(next);
                    }
                }
                list.addAll(matching);
                return list;
            case 13:
                h7.Intrinsics.f("this$0", (ElementDocs) obj);
                // A non-null doc address wins and is opened externally; the reference path below
                // is built only when it is null.
                final String docUrl = ((ElementDocs) obj).element.getDoc();
                final AppContext appContext = ((ElementDocs) obj).context;
                if (docUrl != null) {
                    final String url = ((ElementDocs) obj).element.getDoc();
                    h7.Intrinsics.c(url);
                    ExternalLinks.openUrl(appContext, url);
                }
                else {
                    final ElementInfo element = ((ElementDocs) obj).element;
                    String path;
                    if (element instanceof ClassInfo) {
                        // Package parts start lowercase and become path segments; nested class names stay dotted.
                        final StringBuilder sb = new StringBuilder();
                        // Example: a name split into the parts android, view, View and
                        // OnClickListener becomes android/view/View.OnClickListener. before the
                        // final separator is removed.
                        final Iterator<String> iterator2 = ((List<String>) q7.j_2.b0(element.name(), new char[] { '.' }, 0, 6)).iterator();
                        while (iterator2.hasNext()) {
                            final String part = iterator2.next();
                            sb.append(part);
                            final Character first = q7.j_2.I(part);
                            if (first != null && Character.isLowerCase(first.charValue())) {
                                sb.append('/');
                            }
                            else {
                                sb.append('.');
                            }
                        }
                        final int[] mappings = EnumMappings.ordinals;
                        final int length = sb.length();
                        // Deletes the last character, which is the separator added after the final
                        // part; when the builder is empty both bounds are 0 and nothing is
                        // deleted.
                        h7.Intrinsics.e("delete(...)", sb.delete((1 <= length) ? (length - 1) : 0, length));
                        path = sb.toString();
                        h7.Intrinsics.e("toString(...)", path);
                    }
                    else if (element instanceof FieldNode) {
                        final StringBuilder sb2 = new StringBuilder();
                        final FieldNode fieldNode = (FieldNode) element;
                        // Field anchors take the form parent, '#', field name, with the parent
                        // passed through the same '.' and '/' helper as the constructor and method
                        // branches.
                        sb2.append(q7.q_2.y(fieldNode.getParent(), '.', '/'));
                        sb2.append('#');
                        sb2.append(fieldNode.name);
                        path = sb2.toString();
                    }
                    else if (element instanceof ConstructorInfo) {
                        final ConstructorInfo constructorInfo = (ConstructorInfo) element;
                        final String className = constructorInfo.parent;
                        // A constructor anchor uses the simple class name as its method name, so a
                        // constructor of Foo ends in #Foo(...).
                        final String simpleName = Names.simpleName(className);
                        final Iterable<ParameterInfo> iterable3 = (Iterable<ParameterInfo>) constructorInfo.parameters;
                        final ArrayList parameters = new ArrayList(T6.r_2.q0(iterable3));
                        final Iterator<ParameterInfo> iterator3 = iterable3.iterator();
                        while (iterator3.hasNext()) {
                            final ParameterInfo parameter = iterator3.next();
                            parameters.add(ElementDocs.formatParameter(parameter.type, parameter.name));
                        }
                        final Iterator iterator4 = parameters.iterator();
                        Object joined;
                        // Joins the formatted parameters with ', ': a single parameter is used as
                        // is, and an empty list yields null, which is turned into an empty string
                        // below so a no-argument constructor ends in ().
                        if (!iterator4.hasNext()) {
                            joined = null;
                        }
                        else {
                            for (joined = iterator4.next(); iterator4.hasNext(); joined = Strings.concat((String) joined, ", ", (String) iterator4.next())) {}
                        }
                        String params = (String) joined;
                        if (params == null) {
                            params = "";
                        }
                        // Example: two parameters formatted as A and B give the class path, then
                        // #, the simple name and (A, B).
                        path = q7.q_2.y(className, '.', '/') + "#" + simpleName + "(" + params + ")";
                    }
                    else {
                        if (!(element instanceof MethodInfo)) {
                            // Elements of any other kind open nothing and leave the branch here.
                            return unit;
                        }
                        final MethodInfo methodInfo = (MethodInfo) element;
                        final Iterable<ParameterInfo> iterable4 = (Iterable<ParameterInfo>) methodInfo.parameters;
                        final ArrayList methodParameters = new ArrayList(T6.r_2.q0(iterable4));
                        final Iterator<ParameterInfo> iterator5 = iterable4.iterator();
                        while (iterator5.hasNext()) {
                            final ParameterInfo parameter = iterator5.next();
                            methodParameters.add(ElementDocs.formatParameter(parameter.type, parameter.name));
                        }
                        final Iterator iterator6 = methodParameters.iterator();
                        Object joinedMethod;
                        if (!iterator6.hasNext()) {
                            joinedMethod = null;
                        }
                        else {
                            // Same joining as the constructor branch; the anchor then uses the
                            // method's own name instead of the simple class name.
                            for (joinedMethod = iterator6.next(); iterator6.hasNext(); joinedMethod = Strings.concat((String) joinedMethod, ", ", (String) iterator6.next())) {}
                        }
                        String methodParams = (String) joinedMethod;
                        if (methodParams == null) {
                            methodParams = "";
                        }
                        final StringBuilder sb3 = new StringBuilder();
                        sb3.append(q7.q_2.y(methodInfo.parent, '.', '/'));
                        sb3.append('#');
                        sb3.append(methodInfo.name);
                        sb3.append('(');
                        sb3.append(methodParams);
                        sb3.append(')');
                        path = sb3.toString();
                    }
                    // The service is cast to BrowserPluginHost without a type check, so the lookup
                    // must return that type.
                    final Object service = appContext.services().getService(BrowserPluginHost.class);
                    // The built path is appended directly to the fixed reference base address and
                    // parsed into a Uri for the browser plugin.
                    final Uri parse = Uri.parse("https://developer.android.com/reference/".concat(path));
                    h7.Intrinsics.e("parse(...)", parse);
                    ((BrowserPluginHost) service).openHtmlUri(parse);
                }
                return unit;
            case 14:
                h7.Intrinsics.f("$viewModel", (SubscriptionViewModel) obj);
                ((SubscriptionViewModel) obj).refresh();
                return unit;
            case 15:
                h7.Intrinsics.f("$navigator", (ScreenNavigator) obj);
                // Goes up one screen when the navigator can; only when navigateUp returns false is
                // the onBack callback run.
                if (!((ScreenNavigator) obj).navigator.navigateUp()) {
                    ((ScreenNavigator) obj).onBack.invoke();
                }
                return unit;
            default:
                // Every kind not listed above ends here and kills the process of the target's
                // session.
                h7.Intrinsics.f("$state", (SessionState) obj);
                ((RunningState) obj).session.killProcess();
                return unit;
        }
    }
}

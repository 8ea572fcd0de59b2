/*
 * Packs fifteen unrelated callbacks into one class: the constructor stores three objects and a
 * kind, and d() switches on kind, casts the three objects to the types that branch expects and
 * runs it. Kinds 0 to 13 each have their own case, and every other value falls to the default
 * branch, which drives the suggestion popup. The branches cover undo transforms, toasts, theme and
 * key preferences, dialog dismissal, navigation, tree toggling, file opening, go-to-line, Java
 * parsing and span-mark cleanup. Callers must pass the objects in the order the chosen kind casts
 * them, or d() throws ClassCastException.
 */
package app.editor.action;

import app.operations.BookmarkStore;
import app.browser.ExternalFileOpener;
import app.cursor.EditorActionLambda;
import app.cursor.TextEditingKt;
import widget.EditorView;
import app.editor.InputHelper;
import spans.SpanCursor;
import app.keys.KeyFilter;
import app.dispatch.CallbackFunction;
import app.lang.settings.LanguageSettingsItem;
import app.parser.CallbackTreeVisitor;
import app.popup.PopupHolder;
import app.settings.SettingsScreen;
import app.text.BatchEditable;
import app.text.DeleteEvent;
import app.text.EditableText2;
import app.text.InsertEvent;
import app.text.SpanBounds;
import app.text.SpanMarker;
import app.text.SpanRecord;
import app.ui.DarkTheme;
import app.ui.LightTheme;
import app.ui.ScreenLambda;
import app.ui.ThemeController;
import app.ui.ThemeOption;
import app.ui.menu.NavScreen;
import app.ui.menu.PathNode;
import app.ui.menu.TreeNode;
import app.ui.common.UtilsKt;

import R.R0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.daltalin.app.AppActivity;
import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.AppContext;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class EditorLambda implements g7.a_2 {
	/**
	 * Chooses which branch d() runs; values 0 to 13 have their own case and any other value goes
	 * to the default branch.
	 */
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * The kind comes last, after the three payload objects; nothing is checked here, so a wrong
	 * pairing only fails when d() casts.
	 */
	public EditorLambda(Object obj, Object obj2, Object obj3, int i) {
		this.kind = i;
		this.first = obj;
		this.second = obj2;
		this.third = obj3;
	}

	@Override
	public final Object d() {
		switch (kind) {
			case 0:
				UndoManager undoManager = (UndoManager) this.first;
				EditAction[] actionArr = (EditAction[]) this.second;
				LinkedList linkedList = (LinkedList) this.third;
				h7.j_2.f("this$0", undoManager);
				h7.j_2.f("$actions", actionArr);
				h7.j_2.f("$dest", linkedList);
				// The pause is undone in the finally block, so the undo manager resumes even if a
				// transform throws.
				try {
					undoManager.setPaused(true);
					// Walks from the last action to the first and replaces each element with the
					// action its transform() returns; for three actions the order is index 2, then
					// 1, then 0.
					int length = actionArr.length - 1;
					while (length >= 0) {
						actionArr[length] = actionArr[length].transform();
						length--;
					}
					T6.m_2.F0(actionArr);
					// The same array, now holding the transformed actions, is added to the
					// destination list, and the add result is returned as a Boolean.
					return Boolean.valueOf(linkedList.add(actionArr));
				} finally {
					undoManager.setPaused(false);
				}
			case 1:
				q0.a_2 hapticFeedback = (q0.a_2) this.first;
				Context context = (Context) this.second;
				String str = (String) this.third;
				h7.j_2.f("$hapticFeedback", hapticFeedback);
				h7.j_2.f("$context", context);
				h7.j_2.f("$label", str);
				((q0.b_2) hapticFeedback).a(0);
				// Duration 0 is Toast.LENGTH_SHORT.
				Toast.makeText(context, str, 0).show();
				return S6.j_2.a;
			case 2:
				ThemeOption themeOption = (ThemeOption) this.first;
				AppContext appContext = (AppContext) this.second;
				g7.a_2 callable = (g7.a_2) this.third;
				h7.j_2.f("$theme", themeOption);
				h7.j_2.f("$context", appContext);
				h7.j_2.f("$onDismissRequest", callable);
				// Dark and light choices are stored under separate preference keys, so picking one
				// leaves the other stored choice intact; any other ThemeOption subtype throws.
				if (themeOption instanceof DarkTheme) {
					ThemeController themeController = appContext.themeController;
					DarkTheme darkTheme = (DarkTheme) themeOption;
					themeController.getClass();
					SharedPreferences preferencesOf = a.a_2.z((AppActivity) themeController.activity);
					h7.j_2.c(preferencesOf);
					// apply() updates the in-memory preferences at once and writes them to disk in
					// the background.
					preferencesOf.edit().putString("com.daltalin.ui.key.dark_theme", darkTheme.getKey()).apply();
				} else {
					if (!(themeOption instanceof LightTheme)) {
						throw new kotlin.NoWhenBranchMatchedException();
					}
					ThemeController themeController2 = appContext.themeController;
					LightTheme lightTheme = (LightTheme) themeOption;
					themeController2.getClass();
					SharedPreferences preferencesOf2 = a.a_2.z((AppActivity) themeController2.activity);
					h7.j_2.c(preferencesOf2);
					preferencesOf2.edit().putString("com.daltalin.ui.key.light_theme", lightTheme.getKey()).apply();
				}
				// The dismiss callback runs only after the preference has been written.
				callable.d();
				return S6.j_2.a;
			case 3:
				g7.c_2 evaluator = (g7.c_2) this.first;
				g7.a_2 callable2 = (g7.a_2) this.second;
				R0_2 valueState = (R.X_2) this.third;
				h7.j_2.f("$onInput", evaluator);
				h7.j_2.f("$onDismissRequest", callable2);
				h7.j_2.f("$value$delegate", valueState);
				// Dismisses only when the input callback returns true for the current text; on
				// false the dialog stays open.
				if (((Boolean) evaluator.n((String) valueState.getValue())).booleanValue()) {
					callable2.d();
				}
				return S6.j_2.a;
			case 4:
				PathNode pathNode = (PathNode) this.first;
				String str2 = (String) this.second;
				g7.c_2 evaluator2 = (g7.c_2) this.third;
				h7.j_2.f("$node", pathNode);
				h7.j_2.f("$onClick", evaluator2);
				String str3 = pathNode.path;
				// Clicking the node whose path equals the current one does nothing.
				if (!h7.j_2.a(str3, str2)) {
					evaluator2.n(str3);
				}
				return S6.j_2.a;
			case 5:
				W1.y_2 navController = (W1.y_2) this.first;
				NavScreen navScreen = (NavScreen) this.second;
				h7.j_2.f("$navController", navController);
				h7.j_2.f("$screen", navScreen);
				String str4 = navScreen.name;
				h7.j_2.e("<get-name>(...)", str4);
				navController.i(str4, new CallbackFunction(13, (NavScreen) this.third));
				return S6.j_2.a;
			case 6:
				TreeNode treeNode = (TreeNode) this.first;
				g7.c_2 evaluator3 = (g7.c_2) this.second;
				g7.c_2 evaluator4 = (g7.c_2) this.third;
				h7.j_2.f("$node", treeNode);
				h7.j_2.f("$expand", evaluator3);
				h7.j_2.f("$collapse", evaluator4);
				// Toggles the node: a collapsed node goes to the expand callback and an expanded
				// one to the collapse callback.
				if (!treeNode.expanded) {
					evaluator3.n(treeNode);
				} else {
					evaluator4.n(treeNode);
				}
				return S6.j_2.a;
			case 7:
				g7.c_2 evaluator5 = (g7.c_2) this.first;
				List list = (List) this.second;
				g7.c_2 evaluator6 = (g7.c_2) this.third;
				h7.j_2.f("$onSelect", evaluator5);
				h7.j_2.f("$selectedFiles", list);
				h7.j_2.f("$onDismissRequest", evaluator6);
				// The dismiss callback gets TRUE only when the select callback accepts the list.
				if (((Boolean) evaluator5.n(list)).booleanValue()) {
					evaluator6.n(Boolean.TRUE);
				}
				return S6.j_2.a;
			case 8:
				kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.first;
				String str5 = (String) this.second;
				BrowserWindow browserWindow = (BrowserWindow) this.third;
				h7.j_2.f("$scope", coroutineScope);
				h7.j_2.f("this$0", browserWindow);
				// The path and window are captured by the lambda, which is handed to y7.A_2.r with
				// the scope and builds a new ExternalFileOpener each time it runs.
				y7.A_2.r(coroutineScope, null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> new ExternalFileOpener(str5, browserWindow).open((kotlin.coroutines.Continuation) cont), 3);
				return S6.j_2.a;
			case 9:
				SettingsScreen settingsScreen = (SettingsScreen) this.first;
				R0_2 inputState = (R.X_2) this.second;
				R.X_2 showKeysDialogState = (R.X_2) this.third;
				h7.j_2.f("this$0", settingsScreen);
				h7.j_2.f("$input$delegate", inputState);
				h7.j_2.f("$showKeysDialog$delegate", showKeysDialogState);
				String value = (String) inputState.getValue();
				h7.j_2.f("<this>", value);
				// characters of the input as a list
				int inputLength = value.length();
				int charIndex = 0;
				List chars;
				// Zero-length and single-character inputs take shortcut values; longer input is
				// boxed character by character, in order.
				if (inputLength != 0) {
					if (inputLength != 1) {
						ArrayList charList = new ArrayList(value.length());
						chars = charList;
						for (int i = 0; i < value.length(); i++) {
							charList.add(Character.valueOf(value.charAt(i)));
						}
					} else {
						chars = j7.a_2.X(value.charAt(0));
					}
				} else {
					chars = T6.x_2.f;
				}
				// drop ignored characters, keep the distinct rest
				ArrayList keptChars = new ArrayList();
				for (Object ch : (Iterable) chars) {
					if (!KeyFilter.isIgnored((Character) ch)) {
						keptChars.add(ch);
					}
				}
				Collection distinctChars = (Collection) T6.p_2.D0(keptChars);
				// The array is sized from the filtered collection and filled in its iteration
				// order, so the saved string keeps that order.
				char[] keyChars = new char[distinctChars.size()];
				Iterator iterator = distinctChars.iterator();
				while (iterator.hasNext()) {
					keyChars[charIndex] = (Character) iterator.next();
					charIndex++;
				}
				String keys = new String(keyChars);
				AppContext appContext2 = settingsScreen.context;
				h7.j_2.f("context", appContext2);
				SharedPreferences preferencesOf3 = a.a_2.z(appContext2);
				h7.j_2.c(preferencesOf3);
				// The dialog is hidden only after the key string has been stored.
				preferencesOf3.edit().putString("com.daltalin.editor.pref.keys", keys).apply();
				showKeysDialogState.setValue(Boolean.FALSE);
				return S6.j_2.a;
			case 10:
				Context context2 = (Context) this.first;
				EditorView editorView = (EditorView) this.second;
				R.X_2 numberState = (R.X_2) this.third;
				h7.j_2.f("$context", context2);
				h7.j_2.f("$editorView", editorView);
				h7.j_2.f("$number$delegate", numberState);
				UtilsKt.goToLine(context2, editorView, (androidx.compose.runtime.MutableState) numberState);
				return S6.j_2.a;
			case 11:
				LanguageSettingsItem languageSettingsItem = (LanguageSettingsItem) this.first;
				Context context3 = (Context) this.second;
				g7.c_2 evaluator7 = (g7.c_2) this.third;
				h7.j_2.f("this$0", languageSettingsItem);
				h7.j_2.f("$context", context3);
				h7.j_2.f("$showBottom", evaluator7);
				String text = languageSettingsItem.text.store.getText();
				CompilationUnit compilationUnit;
				// Parse errors are caught broadly: the trace is printed, a message is shown and
				// showBottom is never called.
				try {
					compilationUnit = StaticJavaParser.parse(text);
				} catch (Exception e) {
					e.printStackTrace();
					// string resource id of the error message
					BookmarkStore.showMessage(context3, 2131886304);
					return S6.j_2.a;
				}
				h7.j_2.c(compilationUnit);
				h7.j_2.f("text", text);
				ArrayList arrayList = new ArrayList();
				// The visitor walks the tree in pre-order while the EditorActionLambda of kind 7
				// fills arrayList using the source text; the filled list then backs the
				// ScreenLambda passed to showBottom.
				new CallbackTreeVisitor(new EditorActionLambda(arrayList, 7, text)).visitPreOrder(compilationUnit);
				ScreenLambda screenLambda = new ScreenLambda(languageSettingsItem, 12, arrayList);
				evaluator7.n(new Z.a_2(-1868938786, screenLambda, true));
				return S6.j_2.a;
			case 12:
				CharSequence charSequence = (CharSequence) this.first;
				MarkSpan markSpan = (MarkSpan) this.second;
				g7.e_2 function2 = (g7.e_2) this.third;
				h7.j_2.f("$this_safeRun", charSequence);
				h7.j_2.f("$mark", markSpan);
				h7.j_2.f("$block", function2);
				EditableText2 editableText2 = (EditableText2) charSequence;
				SpanBounds spanInfo = editableText2.getSpanInfo(markSpan);
				// If the mark is no longer in the text, nothing happens and the block is not
				// called.
				if (spanInfo != null) {
					SpanMarker spanMarker = spanInfo.marker;
					int i2 = spanMarker.start;
					int i3 = spanMarker.end;
					// Bounds are copied before removeSpan, so the block gets where the mark was; a
					// mark over 4..9 yields block(4, 9).
					editableText2.removeSpan(markSpan);
					function2.g(Integer.valueOf(i2), Integer.valueOf(i3));
				}
				return S6.j_2.a;
			case 13:
				Map map = (Map) this.first;
				Object obj = this.second;
				CharSequence charSequence2 = (CharSequence) this.third;
				h7.j_2.f("$data", map);
				h7.j_2.f("$key", obj);
				h7.j_2.f("$this_safeRun", charSequence2);
				// The record is removed first, so a key is handled at most once; a missing key
				// does nothing.
				SpanRecord spanRecord = (SpanRecord) map.remove(obj);
				if (spanRecord != null) {
					// Plain sequences use the stored bounds. An EditableText2 without a mark
					// reports the whole text, so length 42 gives 0..42. A mark uses its live
					// bounds, and the callback is skipped if the mark is gone.
					if (!(charSequence2 instanceof EditableText2)) {
						spanRecord.callback.g(Integer.valueOf(spanRecord.start), Integer.valueOf(spanRecord.end));
					} else {
						MarkSpan markSpan2 = spanRecord.mark;
						if (markSpan2 == null) {
							spanRecord.callback.g(0, Integer.valueOf(charSequence2.length()));
						} else {
							EditableText2 editableText22 = (EditableText2) charSequence2;
							SpanBounds spanInfo2 = editableText22.getSpanInfo(markSpan2);
							if (spanInfo2 != null) {
								SpanMarker spanMarker2 = spanInfo2.marker;
								int i4 = spanMarker2.start;
								int i5 = spanMarker2.end;
								editableText22.removeSpan(markSpan2);
								spanRecord.callback.g(Integer.valueOf(i4), Integer.valueOf(i5));
							}
						}
					}
				}
				return S6.j_2.a;
			default:
				SpanCursor spanCursor = (SpanCursor) this.first;
				BatchEditable batchEditable = (BatchEditable) this.second;
				InputHelper inputHelper = (InputHelper) this.third;
				h7.j_2.f("$event", spanCursor);
				h7.j_2.f("$text", batchEditable);
				h7.j_2.f("this$0", inputHelper);
				// Insert and delete events are ignored; other events show suggestions only while
				// the cursor is active.
				if (!(spanCursor instanceof InsertEvent) && !(spanCursor instanceof DeleteEvent) && TextEditingKt.isCursorActive(batchEditable)) {
					PopupHolder popupHolder = inputHelper.popup;
					// A popup that is already visible is left alone, so suggestions are not opened
					// twice.
					if (popupHolder == null || !((PopupWindow) popupHolder.window).isShowing()) {
						inputHelper.showSuggestions();
					}
				}
				return S6.j_2.a;
		}
	}
}

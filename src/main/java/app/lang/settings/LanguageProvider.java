/*
 * Maps an integer kind to one language and answers three things for it: whether a URI names a
 * document of that language, which document object to build, and what indent setting to draw on a
 * settings screen. isSupported mostly compares the extension from BookmarkStore.extensionOf with a
 * fixed list; for kinds 9 and 11 it may also run the file tool on a local file and search its
 * output. createDocument passes the kind on to LanguageSettingsItem, folding any value outside 0
 * to 11 into 12. drawIndentSettings keeps a remembered boolean per branch, shows a settings row
 * and, while the boolean is true, reads a per-language integer preference and hands it, an
 * evaluator and a state setter to BaseSelectionMode.indentSetting. Kinds 0 and 9, and values
 * outside 1 to 12, fall back to the superclass for that screen.
 */
package app.lang.settings;

import app.compose.groups.ComposerGroups;
import app.compose.lambda.ComposableLambda;
import app.compose.lambda.ComposableLambdas;
import app.compose.runtime.ComposeUtils;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerSentinels;
import app.compose.runtime.FontResolver;
import app.compose.runtime.MutableState;
import app.compose.runtime.ScopeUpdateScope;
import app.editor.delimiter.DialogStateSetter;
import app.operations.BookmarkStore;
import app.selection.BaseSelectionMode;
import app.settings.SpanMarker;
import app.settings.StringFormat2;
import app.text.EditableText2;
import app.ui.ProviderContentBlock;
import app.ui.ScreenLambda;
import app.ui.marks.DirtyMark;
import app.ui.menu.LayoutScope;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.io.NavHierarchy;
import app.util.io.UriUtils;
import app.util.text.TextCharsets;
import app.util.text.TextIndex;

import c.settings.CIndentEvaluator;
import cpp.settings.CppIndentEvaluator;
import css.settings.CssIndentEvaluator;
import editor.html.PreferenceSetter;
import editor.html.PreviewLambdas;
import app.lang.jvm.JavaIndentEvaluator;
import javascript.settings.IndentPreferenceHandler;
import javascript.settings.IndentPromptStateSetter;
import javascript.settings.PlaceholderContentHolder;
import javascript.settings.WindowContentWrapper;
import app.lang.jvm.KotlinIndentEvaluator;
import lua.settings.LuaIndentEvaluator;
import python.settings.PythonIndentEvaluator;
import shell.settings.ShellIndentEvaluator;
import xml.settings.XmlIndentEvaluator;

import com.daltalin.core.AppContext;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Language support selected by {@code kind}.
 * <p>
 * Recognises a document by its file extension (plain text and shell scripts
 * also by the output of the {@code file} tool), creates the matching document,
 * and shows the indent setting for the language on the settings screen.
 */
public final class LanguageProvider extends SpanMarker {
	/**
	 * Every constant declared here is zero. zeroK is the exception in form only: it has no
	 * initializer at its declaration and is assigned in the static block, so it is not a
	 * compile-time constant, and other classes that read it load the field at run time instead of
	 * inlining 0.
	 */
	public static final int zeroC = 0;
	public static final int zeroD = 0;
	public static final int zeroE = 0;
	public static final int zeroF = 0;
	public static final int zeroG = 0;
	public static final int zeroH = 0;
	public static final int zeroI = 0;
	public static final int zeroJ = 0;
	public static final int zeroK;
	public static final int zeroL = 0;
	public static final int zeroM = 0;

	/**
	 * Language selector fixed at construction; each public method switches on it. Values 0 to 11
	 * have their own branch in isSupported and createDocument, and any other value takes the
	 * default there, which means the XML extension test and document kind 12.
	 */
	public final int kind;

	static {
		// The only assignment of the blank static final zeroK; Java requires it to be assigned
		// exactly once before class initialization completes.
		zeroK = 0;
	}

	/**
	 * Stores kind without range checks; a value with no explicit branch is not rejected here but
	 * reaches the default branch of each switch below.
	 */
	public LanguageProvider(final AppContext context, final int kind) {
		super(context);
		this.kind = kind;
	}

	/**
	 * Decides whether the URI belongs to this provider's language, chiefly by extension.
	 * Comparisons are case-sensitive except in the HTML and XML branches, so a.C matches kind 2
	 * but not kind 1, while a.HTML still matches kind 4. Only kinds 9 and 11 go on to inspect
	 * content, and only for file URIs; any failure there is printed and yields false. For those
	 * two kinds the call waits on an external process until its output ends.
	 */
	@Override
	public final boolean isSupported(final Uri uri) {
		// Rejects a null uri before any branch reads its extension or scheme.
		Intrinsics.checkParameter("uri", uri);
		switch (kind) {
			case 0 -> {
				final String extension = BookmarkStore.extensionOf(context, uri);
				return extension.equals("b") || extension.equals("bf");
			}
			case 1 -> {
				final String extension = BookmarkStore.extensionOf(context, uri);
				return extension.equals("c") || extension.equals("h");
			}
			case 2 -> {
				// Upper-case C and H are listed for C++, which keeps them apart from the
				// lower-case c and h that only kind 1 accepts.
				return switch (BookmarkStore.extensionOf(context, uri)) {
					case "C", "H", "cc", "hh", "c++", "cpp", "cxx", "h++", "hpp", "hxx" ->
							true;
					default -> false;
				};
			}
			case 3 -> {
				return BookmarkStore.extensionOf(context, uri).equals("css");
			}
			case 4 -> {
				final String extension = BookmarkStore.extensionOf(context, uri);
				// One of only two branches that ignore case: index.HTM and page.Html are both
				// accepted, unlike the other languages.
				return extension.equalsIgnoreCase("html") || extension.equalsIgnoreCase("htm");
			}
			case 5 -> {
				return BookmarkStore.extensionOf(context, uri).equals("java");
			}
			case 6 -> {
				final String extension = BookmarkStore.extensionOf(context, uri);
				// All three JavaScript spellings are compared exactly; app.JS would not match.
				return extension.equals("js") || extension.equals("cjs") || extension.equals("mjs");
			}
			case 7 -> {
				final String extension = BookmarkStore.extensionOf(context, uri);
				return extension.equals("kt") || extension.equals("kts");
			}
			case 8 -> {
				final String extension = BookmarkStore.extensionOf(context, uri);
				return extension.equals("lua") || extension.equals("luau");
			}
			case 9 -> {
				// A .txt extension answers at once, without starting any process.
				if (BookmarkStore.extensionOf(context, uri).equals("txt")) {
					return true;
				}
				// Otherwise ask the `file` tool whether a local file holds text
				if (Intrinsics.equalsValue(uri.getScheme(), "file")) {
					final File file = UriUtils.toFile(uri);
					try {
						// The -L flag makes the file tool follow a symbolic link and describe its
						// target instead of the link itself.
						final Process process = context.processRunner.exec(context, "file", "-L", file.getPath());
						final InputStream inputStream = process.getInputStream();
						Intrinsics.checkExpression("getInputStream(...)", inputStream);
						final Charset charset = TextCharsets.defaultCharset;
						final String string;
						// The whole tool output is read into one string through an 8192-character
						// buffer, decoded with TextCharsets.defaultCharset; try-with-resources
						// closes the reader whether or not reading succeeds.
						try (final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192)) {
							string = NavHierarchy.readText(bufferedReader);
						} finally {
							// destroy sits in finally so the child process is ended even if
							// reading throws; on the normal path the output has already been read
							// to its end.
							process.destroy();
						}
						// Either marker is enough. Example: a description such as notes: ASCII
						// text passes this test, notes: UTF-8 Unicode text passes the next one,
						// and a description naming neither, such as data, falls through to false.
						if (TextIndex.contains(string, "ASCII", false)) {
							return true;
						}
						if (TextIndex.contains(string, "UTF", false)) {
							return true;
						}
					} catch (final Throwable th) {
						// Any failure, such as the process failing to start or the stream
						// breaking, is only printed; the method then continues to the false below
						// instead of propagating it.
						th.printStackTrace();
					}
				}
				// Reached for non-file URIs, for output that mentions neither marker, and after
				// any caught failure.
				return false;
			}
			case 10 -> {
				return BookmarkStore.extensionOf(context, uri).equals("py");
			}
			case 11 -> {
				// A .sh extension is accepted without running anything.
				if (BookmarkStore.extensionOf(context, uri).equals("sh")) {
					return true;
				}
				// Otherwise ask the `file` tool whether a local file is a script run from a bin path
				if (Intrinsics.equalsValue(uri.getScheme(), "file")) {
					final File file = UriUtils.toFile(uri);
					try {
						// Same probe as the plain-text branch: the tool describes the resolved
						// file, its output is read whole, and the process is destroyed afterwards.
						final Process process = context.processRunner.exec(context, "file", "-L", file.getPath());
						final InputStream inputStream = process.getInputStream();
						Intrinsics.checkExpression("getInputStream(...)", inputStream);
						final Charset charset = TextCharsets.defaultCharset;
						final String string;
						try (final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192)) {
							string = NavHierarchy.readText(bufferedReader);
						} finally {
							process.destroy();
						}
						// Both words must appear. Example: a description containing a /bin/sh
						// script passes, while POSIX shell script, ASCII text executable lacks bin
						// and is rejected, as is any plain ASCII text file.
						if (TextIndex.contains(string, "script", false) && TextIndex.contains(string, "bin", false)) {
							return true;
						}
					} catch (final Throwable th) {
						// Failures are printed and swallowed, so an unreadable script is simply
						// reported as unsupported.
						th.printStackTrace();
					}
				}
				return false;
			}
			default -> {
				// Catch-all for every kind outside 0 to 11: claims .xml in any letter case, for
				// example layout.XML.
				return BookmarkStore.extensionOf(context, uri).equalsIgnoreCase("xml");
			}
		}
	}

	/**
	 * Builds the document item for a URI and its editable text, using this provider's context.
	 * Each branch checks uri, text and the inherited context for null, then forwards a fixed
	 * document kind equal to this.kind; for example kind 7 creates kind 7, while kind 12 or any
	 * unknown value such as 40 or -1 creates kind 12.
	 */
	@Override
	public final LanguageSettingsItem createDocument(final Uri uri, final EditableText2 editableText) {
		switch (kind) {
			case 0 -> {
				// Null checks come first, so a missing argument fails before any item is
				// constructed.
				Intrinsics.checkParameter("uri", uri);
				Intrinsics.checkParameter("text", editableText);
				// The inherited context is copied to a local and checked, so a provider built with
				// a null context fails here rather than inside the item.
				final AppContext context = this.context;
				Intrinsics.checkParameter("context", context);
				return new LanguageSettingsItem(context, uri, editableText, 0);
			}
			case 1 -> {
				Intrinsics.checkParameter("uri", uri);
				Intrinsics.checkParameter("text", editableText);
				final AppContext context = this.context;
				Intrinsics.checkParameter("context", context);
				return new LanguageSettingsItem(context, uri, editableText, 1);
			}
			case 2 -> {
				Intrinsics.checkParameter("uri", uri);
				Intrinsics.checkParameter("text", editableText);
				final AppContext context = this.context;
				Intrinsics.checkParameter("context", context);
				return new LanguageSettingsItem(context, uri, editableText, 2);
			}
			case 3 -> {
				Intrinsics.checkParameter("uri", uri);
				Intrinsics.checkParameter("text", editableText);
				final AppContext context = this.context;
				Intrinsics.checkParameter("context", context);
				return new LanguageSettingsItem(context, uri, editableText, 3);
			}
			case 4 -> {
				Intrinsics.checkParameter("uri", uri);
				Intrinsics.checkParameter("text", editableText);
				final AppContext context = this.context;
				Intrinsics.checkParameter("context", context);
				return new LanguageSettingsItem(context, uri, editableText, 4);
			}
			case 5 -> {
				Intrinsics.checkParameter("uri", uri);
				Intrinsics.checkParameter("text", editableText);
				final AppContext context = this.context;
				Intrinsics.checkParameter("context", context);
				return new LanguageSettingsItem(context, uri, editableText, 5);
			}
			case 6 -> {
				Intrinsics.checkParameter("uri", uri);
				Intrinsics.checkParameter("text", editableText);
				final AppContext context = this.context;
				Intrinsics.checkParameter("context", context);
				return new LanguageSettingsItem(context, uri, editableText, 6);
			}
			case 7 -> {
				Intrinsics.checkParameter("uri", uri);
				Intrinsics.checkParameter("text", editableText);
				final AppContext context = this.context;
				Intrinsics.checkParameter("context", context);
				return new LanguageSettingsItem(context, uri, editableText, 7);
			}
			case 8 -> {
				Intrinsics.checkParameter("uri", uri);
				Intrinsics.checkParameter("text", editableText);
				final AppContext context = this.context;
				Intrinsics.checkParameter("context", context);
				return new LanguageSettingsItem(context, uri, editableText, 8);
			}
			// Plain text gets its item the same way whether isSupported accepted it by the .txt
			// extension or by probing content.
			case 9 -> {
				Intrinsics.checkParameter("uri", uri);
				Intrinsics.checkParameter("text", editableText);
				final AppContext context = this.context;
				Intrinsics.checkParameter("context", context);
				return new LanguageSettingsItem(context, uri, editableText, 9);
			}
			case 10 -> {
				Intrinsics.checkParameter("uri", uri);
				Intrinsics.checkParameter("text", editableText);
				final AppContext context = this.context;
				Intrinsics.checkParameter("context", context);
				return new LanguageSettingsItem(context, uri, editableText, 10);
			}
			case 11 -> {
				Intrinsics.checkParameter("uri", uri);
				Intrinsics.checkParameter("text", editableText);
				final AppContext context = this.context;
				Intrinsics.checkParameter("context", context);
				return new LanguageSettingsItem(context, uri, editableText, 11);
			}
			// Every kind outside 0 to 11 lands here and becomes document kind 12, matching the XML
			// default in isSupported.
			default -> {
				Intrinsics.checkParameter("uri", uri);
				Intrinsics.checkParameter("text", editableText);
				final AppContext context = this.context;
				Intrinsics.checkParameter("context", context);
				return new LanguageSettingsItem(context, uri, editableText, 12);
			}
		}
	}

	/**
	 * Composable that draws this language's indent row on a settings screen. Each explicit branch
	 * has one shape: open a restart group, fold change bits into a local copy of changed, either
	 * skip or draw, close the group, then register a restart block. Group keys are distinct per
	 * branch and must stay stable, since the composer matches remembered slots by group position
	 * and key. Kinds 0 and 9, and any value without a case, delegate to the superclass.
	 */
	@Override
	public void drawIndentSettings(final LayoutScope layoutScope, Composer composer, int changed) {
		switch (this.kind) {
			case 7: {
				// Kotlin branch. Rejects a null receiver scope before the restart group is opened.
				Intrinsics.checkParameter("<this>", layoutScope);
				// Opens the group that endRestartGroup closes below; every path through the branch
				// reaches that call, which keeps group starts and ends balanced.
				composer.startRestartGroup(1278132080);
				int $changed = changed;
				// Bits 6 describe the layoutScope argument. If the caller supplied none, the
				// composer is asked: 4 means changed, 2 unchanged.
				if ((changed & 6) == 0) {
					$changed |= composer.changed(layoutScope) ? 4 : 2;
				}
				// Bits 48 do the same for this provider, compared as an instance: 32 means
				// changed, 16 unchanged.
				if ((changed & 48) == 0) {
					$changed |= composer.changedInstance(this) ? 32 : 16;
				}
				// Skipping is allowed only when the masked value is exactly 18, both arguments
				// unchanged (2 and 16) with bit 1 clear. Example: caller passes 0 and nothing
				// changed, so the local flags are 2|16 = 18, 18 & 19 = 18, and a skipping composer
				// jumps to the group end. If the scope changed, the flags are 4|16 = 20, 20 & 19 =
				// 16, and the body runs.
				if (($changed & 19) != 18 || !composer.skipping()) {
					composer.startReplaceableGroup(2063990288);
					// On first composition the slot holds the empty sentinel, so a new boolean
					// state set to false is stored; later passes get the same state object back,
					// which lets the flag survive recomposition.
					Object rememberedValue = composer.rememberedValue();
					final ComposerSentinels companion = FontResolver.empty;
					if (rememberedValue == companion) {
						rememberedValue = ComposeUtils.mutableStateOf(false, ComposerSentinels.neverEqual);
						composer.updateRememberedValue(rememberedValue);
					}
					// This single state object is shared by the row content below and by the
					// setter created when the flag is true.
					final MutableState mutableState = (MutableState) rememberedValue;
					composer.endReplaceableGroup(false);
					// The row is drawn on every pass through the body; its content is a composable
					// lambda built from this provider and the state. Only the low bits of the
					// local flags, masked with 14, are forwarded, which carries the layoutScope
					// change information.
					DirtyMark.settingsRow(layoutScope, BaseSelectionMode.stringResource(composer, 2131886649), null, null, 0, ComposableLambdas.composableLambda(composer, -1454651056, new ScreenLambda(this, 15, mutableState)), composer, $changed & 14 | 196608, 14);
					// While the flag is false nothing more is drawn, and the evaluator and setter
					// below are neither created nor remembered.
					if (((Boolean) mutableState.getValue()).booleanValue()) {
						final ComposableLambda previewLambda = PlaceholderContentHolder.content;
						composer.startReplaceableGroup(1295547879);
						// Reads the Kotlin indent preference inside its own group, defaulting to 4
						// when unset; the number is then passed on as text.
						final int intValue = ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.kotlin.pref.indent", 4, composer)).intValue();
						composer.endReplaceableGroup(false);
						final String intToString = String.valueOf(intValue);
						composer.startReplaceableGroup(2064038365);
						// True only when the provider bits equal 32, meaning this instance was
						// reported changed; then the evaluator is rebuilt so it holds the current
						// provider instead of an earlier one.
						final boolean providerChanged = ($changed & 112) == 32;
						Object rememberedValue2 = composer.rememberedValue();
						if (providerChanged || rememberedValue2 == companion) {
							rememberedValue2 = new KotlinIndentEvaluator(this, 0);
							composer.updateRememberedValue(rememberedValue2);
						}
						final Function1 evaluator = (Function1) rememberedValue2;
						// The setter is remembered once for this call site and, unlike the
						// evaluator, is not rebuilt when the provider changes.
						Object rememberedValue3 = ComposerGroups.rememberedValueInGroup(2064049962, composer, false);
						if (rememberedValue3 == companion) {
							rememberedValue3 = new IndentPromptStateSetter(mutableState, 2);
							composer.updateRememberedValue(rememberedValue3);
						}
						final Function0 callable = (Function0) rememberedValue3;
						composer.endReplaceableGroup(false);
						// Hands the preview content, current indent text, evaluator and setter to
						// the shared indent setting composable.
						BaseSelectionMode.indentSetting(previewLambda, intToString, evaluator, callable, composer, 24966);
					}
				} else {
					// Inputs unchanged and composer skipping: the body, including its remembered
					// slots, is left exactly as composed before.
					composer.skipToGroupEnd();
				}
				// A null scope means there is nothing to restart for this group, so no block is
				// registered.
				final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
				if (endRestartGroup == null) {
					return;
				}
				// The restart block receives the caller's original changed value, not the local
				// flags, so a restarted call recomputes the change bits itself.
				endRestartGroup.block = new WindowContentWrapper(this, layoutScope, changed, 1);
				return;
			}
			// JavaScript branch: same flow as Kotlin with its own group keys; the row call passes
			// -97 and a final 6 instead of 0 and 14, and the restart block is WindowContentWrapper
			// variant 0.
			case 6: {
				Intrinsics.checkParameter("<this>", layoutScope);
				composer.startRestartGroup(1857363188);
				int $changed2 = changed;
				if ((changed & 6) == 0) {
					$changed2 |= composer.changed(layoutScope) ? 4 : 2;
				}
				if ((changed & 48) == 0) {
					$changed2 |= composer.changedInstance(this) ? 32 : 16;
				}
				if (($changed2 & 19) != 18 || !composer.skipping()) {
					composer.startReplaceableGroup(76583888);
					Object rememberedValue4 = composer.rememberedValue();
					final ComposerSentinels companion2 = FontResolver.empty;
					if (rememberedValue4 == companion2) {
						rememberedValue4 = ComposeUtils.mutableStateOf(false, ComposerSentinels.neverEqual);
						composer.updateRememberedValue(rememberedValue4);
					}
					final MutableState mutableState2 = (MutableState) rememberedValue4;
					composer.endReplaceableGroup(false);
					DirtyMark.settingsRow(layoutScope, BaseSelectionMode.stringResource(composer, 2131886647), null, null, -97, ComposableLambdas.composableLambda(composer, 1446139604, new ScreenLambda(this, 14, mutableState2)), composer, $changed2 & 14 | 221184, 6);
					if (((Boolean) mutableState2.getValue()).booleanValue()) {
						final ComposableLambda previewLambda2 = PlaceholderContentHolder.content;
						composer.startReplaceableGroup(1610395803);
						// JavaScript indent defaults to 4 when the preference has never been set.
						final int intValue2 = ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.javascript.pref.indent", 4, composer)).intValue();
						composer.endReplaceableGroup(false);
						final String intToString2 = String.valueOf(intValue2);
						composer.startReplaceableGroup(76636423);
						// Bits 112 equal 32 only after changedInstance reported a different
						// provider; only then is a new IndentPreferenceHandler stored in place of
						// the remembered one.
						final boolean providerChanged2 = ($changed2 & 112) == 32;
						Object rememberedValue5 = composer.rememberedValue();
						if (providerChanged2 || rememberedValue5 == companion2) {
							rememberedValue5 = new IndentPreferenceHandler(this, 0);
							composer.updateRememberedValue(rememberedValue5);
						}
						final Function1 evaluator2 = (Function1) rememberedValue5;
						Object rememberedValue6 = ComposerGroups.rememberedValueInGroup(76648330, composer, false);
						if (rememberedValue6 == companion2) {
							rememberedValue6 = new IndentPromptStateSetter(mutableState2, 0);
							composer.updateRememberedValue(rememberedValue6);
						}
						final Function0 callable2 = (Function0) rememberedValue6;
						composer.endReplaceableGroup(false);
						BaseSelectionMode.indentSetting(previewLambda2, intToString2, evaluator2, callable2, composer, 24966);
					}
				} else {
					composer.skipToGroupEnd();
				}
				final ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
				if (endRestartGroup2 == null) {
					return;
				}
				endRestartGroup2.block = new WindowContentWrapper(this, layoutScope, changed, 0);
				return;
			}
			// C branch: the setter is a DialogStateSetter rather than an IndentPromptStateSetter,
			// and the restart block is a ProviderContentBlock.
			case 1: {
				Intrinsics.checkParameter("<this>", layoutScope);
				composer.startRestartGroup(-1391474198);
				int $changed3 = changed;
				if ((changed & 6) == 0) {
					$changed3 |= composer.changed(layoutScope) ? 4 : 2;
				}
				if ((changed & 48) == 0) {
					$changed3 |= composer.changedInstance(this) ? 32 : 16;
				}
				if (($changed3 & 19) != 18 || !composer.skipping()) {
					composer.startReplaceableGroup(-1699562438);
					Object rememberedValue7 = composer.rememberedValue();
					final ComposerSentinels companion3 = FontResolver.empty;
					if (rememberedValue7 == companion3) {
						rememberedValue7 = ComposeUtils.mutableStateOf(false, ComposerSentinels.neverEqual);
						composer.updateRememberedValue(rememberedValue7);
					}
					final MutableState mutableState3 = (MutableState) rememberedValue7;
					composer.endReplaceableGroup(false);
					DirtyMark.settingsRow(layoutScope, BaseSelectionMode.stringResource(composer, 2131886615), null, null, -97, ComposableLambdas.composableLambda(composer, -1854129142, new ScreenLambda(this, 8, mutableState3)), composer, $changed3 & 14 | 221184, 6);
					if (((Boolean) mutableState3.getValue()).booleanValue()) {
						final ComposableLambda previewLambda3 = PlaceholderContentHolder.content;
						composer.startReplaceableGroup(-537176965);
						// C indent defaults to 4.
						final int intValue3 = ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.c.pref.indent", 4, composer)).intValue();
						composer.endReplaceableGroup(false);
						final String intToString3 = String.valueOf(intValue3);
						composer.startReplaceableGroup(-1699513848);
						final boolean providerChanged3 = ($changed3 & 112) == 32;
						Object rememberedValue8 = composer.rememberedValue();
						if (providerChanged3 || rememberedValue8 == companion3) {
							rememberedValue8 = new CIndentEvaluator(this, 0);
							composer.updateRememberedValue(rememberedValue8);
						}
						final Function1 evaluator3 = (Function1) rememberedValue8;
						Object rememberedValue9 = ComposerGroups.rememberedValueInGroup(-1699502220, composer, false);
						if (rememberedValue9 == companion3) {
							// Created only on the first pass that finds the flag true; later
							// passes reuse it from the slot.
							rememberedValue9 = new DialogStateSetter(mutableState3, 18);
							composer.updateRememberedValue(rememberedValue9);
						}
						final Function0 callable3 = (Function0) rememberedValue9;
						composer.endReplaceableGroup(false);
						BaseSelectionMode.indentSetting(previewLambda3, intToString3, evaluator3, callable3, composer, 24966);
					}
				} else {
					composer.skipToGroupEnd();
				}
				final ScopeUpdateScope endRestartGroup3 = composer.endRestartGroup();
				if (endRestartGroup3 == null) {
					return;
				}
				endRestartGroup3.block = new ProviderContentBlock(this, layoutScope, changed, 21);
				return;
			}
			// C++ branch: same flow and row arguments as the C branch, with its own keys,
			// evaluator and setter variant.
			case 2: {
				Intrinsics.checkParameter("<this>", layoutScope);
				composer.startRestartGroup(1470433578);
				int $changed4 = changed;
				if ((changed & 6) == 0) {
					$changed4 |= composer.changed(layoutScope) ? 4 : 2;
				}
				if ((changed & 48) == 0) {
					$changed4 |= composer.changedInstance(this) ? 32 : 16;
				}
				if (($changed4 & 19) != 18 || !composer.skipping()) {
					composer.startReplaceableGroup(1725053434);
					Object rememberedValue10 = composer.rememberedValue();
					final ComposerSentinels companion4 = FontResolver.empty;
					if (rememberedValue10 == companion4) {
						rememberedValue10 = ComposeUtils.mutableStateOf(false, ComposerSentinels.neverEqual);
						composer.updateRememberedValue(rememberedValue10);
					}
					final MutableState mutableState4 = (MutableState) rememberedValue10;
					composer.endReplaceableGroup(false);
					DirtyMark.settingsRow(layoutScope, BaseSelectionMode.stringResource(composer, 2131886621), null, null, -97, ComposableLambdas.composableLambda(composer, 1580950346, new ScreenLambda(this, 9, mutableState4)), composer, $changed4 & 14 | 221184, 6);
					if (((Boolean) mutableState4.getValue()).booleanValue()) {
						final ComposableLambda previewLambda4 = PlaceholderContentHolder.content;
						composer.startReplaceableGroup(105603195);
						// C++ indent defaults to 4 under its own preference key, separate from the
						// C key.
						final int intValue4 = ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.cpp.pref.indent", 4, composer)).intValue();
						composer.endReplaceableGroup(false);
						final String intToString4 = String.valueOf(intValue4);
						composer.startReplaceableGroup(1725103946);
						final boolean providerChanged4 = ($changed4 & 112) == 32;
						Object rememberedValue11 = composer.rememberedValue();
						if (providerChanged4 || rememberedValue11 == companion4) {
							rememberedValue11 = new CppIndentEvaluator(this, 0);
							composer.updateRememberedValue(rememberedValue11);
						}
						final Function1 evaluator4 = (Function1) rememberedValue11;
						Object rememberedValue12 = ComposerGroups.rememberedValueInGroup(1725115636, composer, false);
						if (rememberedValue12 == companion4) {
							rememberedValue12 = new DialogStateSetter(mutableState4, 20);
							composer.updateRememberedValue(rememberedValue12);
						}
						final Function0 callable4 = (Function0) rememberedValue12;
						composer.endReplaceableGroup(false);
						BaseSelectionMode.indentSetting(previewLambda4, intToString4, evaluator4, callable4, composer, 24966);
					}
				} else {
					composer.skipToGroupEnd();
				}
				final ScopeUpdateScope endRestartGroup4 = composer.endRestartGroup();
				if (endRestartGroup4 == null) {
					return;
				}
				endRestartGroup4.block = new ProviderContentBlock(this, layoutScope, changed, 22);
				return;
			}
			// CSS branch: the row call passes -98 here, and the restart block is
			// ProviderContentBlock variant 23.
			case 3: {
				Intrinsics.checkParameter("<this>", layoutScope);
				composer.startRestartGroup(-355725942);
				int $changed5 = changed;
				if ((changed & 6) == 0) {
					$changed5 |= composer.changed(layoutScope) ? 4 : 2;
				}
				if ((changed & 48) == 0) {
					$changed5 |= composer.changedInstance(this) ? 32 : 16;
				}
				if (($changed5 & 19) != 18 || !composer.skipping()) {
					composer.startReplaceableGroup(742669946);
					Object rememberedValue13 = composer.rememberedValue();
					final ComposerSentinels companion5 = FontResolver.empty;
					if (rememberedValue13 == companion5) {
						rememberedValue13 = ComposeUtils.mutableStateOf(false, ComposerSentinels.neverEqual);
						composer.updateRememberedValue(rememberedValue13);
					}
					final MutableState mutableState5 = (MutableState) rememberedValue13;
					composer.endReplaceableGroup(false);
					DirtyMark.settingsRow(layoutScope, BaseSelectionMode.stringResource(composer, 2131886623), null, null, -98, ComposableLambdas.composableLambda(composer, -245209174, new ScreenLambda(this, 10, mutableState5)), composer, $changed5 & 14 | 221184, 6);
					if (((Boolean) mutableState5.getValue()).booleanValue()) {
						final ComposableLambda previewLambda5 = PlaceholderContentHolder.content;
						composer.startReplaceableGroup(1795903481);
						// CSS indent defaults to 2, unlike the C-family languages.
						final int intValue5 = ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.css.pref.indent", 2, composer)).intValue();
						composer.endReplaceableGroup(false);
						final String intToString5 = String.valueOf(intValue5);
						composer.startReplaceableGroup(742727271);
						final boolean providerChanged5 = ($changed5 & 112) == 32;
						Object rememberedValue14 = composer.rememberedValue();
						if (providerChanged5 || rememberedValue14 == companion5) {
							rememberedValue14 = new CssIndentEvaluator(this, 0);
							composer.updateRememberedValue(rememberedValue14);
						}
						final Function1 evaluator5 = (Function1) rememberedValue14;
						Object rememberedValue15 = ComposerGroups.rememberedValueInGroup(742738868, composer, false);
						if (rememberedValue15 == companion5) {
							rememberedValue15 = new DialogStateSetter(mutableState5, 22);
							composer.updateRememberedValue(rememberedValue15);
						}
						final Function0 callable5 = (Function0) rememberedValue15;
						composer.endReplaceableGroup(false);
						BaseSelectionMode.indentSetting(previewLambda5, intToString5, evaluator5, callable5, composer, 24966);
					}
				} else {
					composer.skipToGroupEnd();
				}
				final ScopeUpdateScope endRestartGroup5 = composer.endRestartGroup();
				if (endRestartGroup5 == null) {
					return;
				}
				endRestartGroup5.block = new ProviderContentBlock(this, layoutScope, changed, 23);
				return;
			}
			// HTML branch: the row call passes -99, and the preview differs from every other
			// branch.
			case 4: {
				Intrinsics.checkParameter("<this>", layoutScope);
				composer.startRestartGroup(1521225710);
				int $changed6 = changed;
				if ((changed & 6) == 0) {
					$changed6 |= composer.changed(layoutScope) ? 4 : 2;
				}
				if ((changed & 48) == 0) {
					$changed6 |= composer.changedInstance(this) ? 32 : 16;
				}
				if (($changed6 & 19) != 18 || !composer.skipping()) {
					composer.startReplaceableGroup(-425824432);
					Object rememberedValue16 = composer.rememberedValue();
					final ComposerSentinels companion6 = FontResolver.empty;
					if (rememberedValue16 == companion6) {
						rememberedValue16 = ComposeUtils.mutableStateOf(false, ComposerSentinels.neverEqual);
						composer.updateRememberedValue(rememberedValue16);
					}
					final MutableState mutableState6 = (MutableState) rememberedValue16;
					composer.endReplaceableGroup(false);
					DirtyMark.settingsRow(layoutScope, BaseSelectionMode.stringResource(composer, 2131886641), null, null, -99, ComposableLambdas.composableLambda(composer, -313654834, new ScreenLambda(this, 11, mutableState6)), composer, $changed6 & 14 | 221184, 6);
					if (((Boolean) mutableState6.getValue()).booleanValue()) {
						// Only this branch uses PreviewLambdas.previewLambda as preview content;
						// each other branch uses PlaceholderContentHolder.content.
						final ComposableLambda previewLambda6 = PreviewLambdas.previewLambda;
						composer.startReplaceableGroup(871079965);
						// HTML indent defaults to 2.
						final int intValue6 = ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.html.pref.indent", 2, composer)).intValue();
						composer.endReplaceableGroup(false);
						final String intToString6 = String.valueOf(intValue6);
						composer.startReplaceableGroup(-425773631);
						final boolean providerChanged6 = ($changed6 & 112) == 32;
						Object rememberedValue17 = composer.rememberedValue();
						if (providerChanged6 || rememberedValue17 == companion6) {
							rememberedValue17 = new PreferenceSetter(this, 0);
							composer.updateRememberedValue(rememberedValue17);
						}
						final Function1 evaluator6 = (Function1) rememberedValue17;
						Object rememberedValue18 = ComposerGroups.rememberedValueInGroup(-425761910, composer, false);
						if (rememberedValue18 == companion6) {
							rememberedValue18 = new DialogStateSetter(mutableState6, 24);
							composer.updateRememberedValue(rememberedValue18);
						}
						final Function0 callable6 = (Function0) rememberedValue18;
						composer.endReplaceableGroup(false);
						BaseSelectionMode.indentSetting(previewLambda6, intToString6, evaluator6, callable6, composer, 24966);
					}
				} else {
					composer.skipToGroupEnd();
				}
				final ScopeUpdateScope endRestartGroup6 = composer.endRestartGroup();
				if (endRestartGroup6 == null) {
					return;
				}
				endRestartGroup6.block = new ProviderContentBlock(this, layoutScope, changed, 26);
				return;
			}
			// Java branch: row call passes -99, the setter is DialogStateSetter variant 28, and
			// the restart block is ProviderContentBlock variant 28.
			case 5: {
				Intrinsics.checkParameter("<this>", layoutScope);
				composer.startRestartGroup(2080012115);
				int $changed7 = changed;
				if ((changed & 6) == 0) {
					$changed7 |= composer.changed(layoutScope) ? 4 : 2;
				}
				if ((changed & 48) == 0) {
					$changed7 |= composer.changedInstance(this) ? 32 : 16;
				}
				if (($changed7 & 19) != 18 || !composer.skipping()) {
					composer.startReplaceableGroup(-124000944);
					Object rememberedValue19 = composer.rememberedValue();
					final ComposerSentinels companion7 = FontResolver.empty;
					if (rememberedValue19 == companion7) {
						rememberedValue19 = ComposeUtils.mutableStateOf(false, ComposerSentinels.neverEqual);
						composer.updateRememberedValue(rememberedValue19);
					}
					final MutableState mutableState7 = (MutableState) rememberedValue19;
					composer.endReplaceableGroup(false);
					DirtyMark.settingsRow(layoutScope, BaseSelectionMode.stringResource(composer, 2131886646), null, null, -99, ComposableLambdas.composableLambda(composer, 245131571, new ScreenLambda(this, 13, mutableState7)), composer, $changed7 & 14 | 221184, 6);
					if (((Boolean) mutableState7.getValue()).booleanValue()) {
						final ComposableLambda previewLambda7 = PlaceholderContentHolder.content;
						composer.startReplaceableGroup(621027366);
						// Java indent defaults to 4.
						final int intValue7 = ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.java.pref.indent", 4, composer)).intValue();
						composer.endReplaceableGroup(false);
						final String intToString7 = String.valueOf(intValue7);
						composer.startReplaceableGroup(-123934655);
						final boolean providerChanged7 = ($changed7 & 112) == 32;
						Object rememberedValue20 = composer.rememberedValue();
						if (providerChanged7 || rememberedValue20 == companion7) {
							rememberedValue20 = new JavaIndentEvaluator(this, 0);
							composer.updateRememberedValue(rememberedValue20);
						}
						final Function1 evaluator7 = (Function1) rememberedValue20;
						Object rememberedValue21 = ComposerGroups.rememberedValueInGroup(-123922934, composer, false);
						if (rememberedValue21 == companion7) {
							rememberedValue21 = new DialogStateSetter(mutableState7, 28);
							composer.updateRememberedValue(rememberedValue21);
						}
						final Function0 callable7 = (Function0) rememberedValue21;
						composer.endReplaceableGroup(false);
						BaseSelectionMode.indentSetting(previewLambda7, intToString7, evaluator7, callable7, composer, 24966);
					}
				} else {
					composer.skipToGroupEnd();
				}
				final ScopeUpdateScope endRestartGroup7 = composer.endRestartGroup();
				if (endRestartGroup7 == null) {
					return;
				}
				endRestartGroup7.block = new ProviderContentBlock(this, layoutScope, changed, 28);
				return;
			}
			// Lua branch: uses IndentPromptStateSetter and a WindowContentWrapper restart block,
			// like the Kotlin and JavaScript branches.
			case 8: {
				Intrinsics.checkParameter("<this>", layoutScope);
				composer.startRestartGroup(-593873377);
				int $changed8 = changed;
				if ((changed & 6) == 0) {
					$changed8 |= composer.changed(layoutScope) ? 4 : 2;
				}
				if ((changed & 48) == 0) {
					$changed8 |= composer.changedInstance(this) ? 32 : 16;
				}
				if (($changed8 & 19) != 18 || !composer.skipping()) {
					composer.startReplaceableGroup(841266948);
					Object rememberedValue22 = composer.rememberedValue();
					final ComposerSentinels companion8 = FontResolver.empty;
					if (rememberedValue22 == companion8) {
						rememberedValue22 = ComposeUtils.mutableStateOf(false, ComposerSentinels.neverEqual);
						composer.updateRememberedValue(rememberedValue22);
					}
					final MutableState mutableState8 = (MutableState) rememberedValue22;
					composer.endReplaceableGroup(false);
					DirtyMark.settingsRow(layoutScope, BaseSelectionMode.stringResource(composer, 2131886652), null, null, -97, ComposableLambdas.composableLambda(composer, -483356609, new ScreenLambda(this, 16, mutableState8)), composer, $changed8 & 14 | 221184, 6);
					if (((Boolean) mutableState8.getValue()).booleanValue()) {
						final ComposableLambda previewLambda8 = PlaceholderContentHolder.content;
						composer.startReplaceableGroup(1489942180);
						// Lua indent defaults to 2.
						final int intValue8 = ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.lua.pref.indent", 2, composer)).intValue();
						composer.endReplaceableGroup(false);
						final String intToString8 = String.valueOf(intValue8);
						composer.startReplaceableGroup(841315345);
						final boolean providerChanged8 = ($changed8 & 112) == 32;
						Object rememberedValue23 = composer.rememberedValue();
						if (providerChanged8 || rememberedValue23 == companion8) {
							rememberedValue23 = new LuaIndentEvaluator(this, 0);
							composer.updateRememberedValue(rememberedValue23);
						}
						final Function1 evaluator8 = (Function1) rememberedValue23;
						Object rememberedValue24 = ComposerGroups.rememberedValueInGroup(841326942, composer, false);
						if (rememberedValue24 == companion8) {
							rememberedValue24 = new IndentPromptStateSetter(mutableState8, 4);
							composer.updateRememberedValue(rememberedValue24);
						}
						final Function0 callable8 = (Function0) rememberedValue24;
						composer.endReplaceableGroup(false);
						BaseSelectionMode.indentSetting(previewLambda8, intToString8, evaluator8, callable8, composer, 24966);
					}
				} else {
					composer.skipToGroupEnd();
				}
				final ScopeUpdateScope endRestartGroup8 = composer.endRestartGroup();
				if (endRestartGroup8 == null) {
					return;
				}
				endRestartGroup8.block = new WindowContentWrapper(this, layoutScope, changed, 2);
				return;
			}
			// Python branch: same flow, with WindowContentWrapper variant 3 as the restart block.
			case 10: {
				Intrinsics.checkParameter("<this>", layoutScope);
				composer.startRestartGroup(-1311476031);
				int $changed9 = changed;
				if ((changed & 6) == 0) {
					$changed9 |= composer.changed(layoutScope) ? 4 : 2;
				}
				if ((changed & 48) == 0) {
					$changed9 |= composer.changedInstance(this) ? 32 : 16;
				}
				if (($changed9 & 19) != 18 || !composer.skipping()) {
					composer.startReplaceableGroup(474310864);
					Object rememberedValue25 = composer.rememberedValue();
					final ComposerSentinels companion9 = FontResolver.empty;
					if (rememberedValue25 == companion9) {
						rememberedValue25 = ComposeUtils.mutableStateOf(false, ComposerSentinels.neverEqual);
						composer.updateRememberedValue(rememberedValue25);
					}
					final MutableState mutableState9 = (MutableState) rememberedValue25;
					composer.endReplaceableGroup(false);
					DirtyMark.settingsRow(layoutScope, BaseSelectionMode.stringResource(composer, 2131886660), null, null, -97, ComposableLambdas.composableLambda(composer, 250708129, new ScreenLambda(this, 17, mutableState9)), composer, $changed9 & 14 | 221184, 6);
					if (((Boolean) mutableState9.getValue()).booleanValue()) {
						final ComposableLambda previewLambda9 = PlaceholderContentHolder.content;
						composer.startReplaceableGroup(887142252);
						// Python indent defaults to 4.
						final int intValue9 = ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.python.pref.indent", 4, composer)).intValue();
						composer.endReplaceableGroup(false);
						final String intToString9 = String.valueOf(intValue9);
						composer.startReplaceableGroup(474359357);
						final boolean providerChanged9 = ($changed9 & 112) == 32;
						Object rememberedValue26 = composer.rememberedValue();
						if (providerChanged9 || rememberedValue26 == companion9) {
							rememberedValue26 = new PythonIndentEvaluator(this, 0);
							composer.updateRememberedValue(rememberedValue26);
						}
						final Function1 evaluator9 = (Function1) rememberedValue26;
						Object rememberedValue27 = ComposerGroups.rememberedValueInGroup(474370954, composer, false);
						if (rememberedValue27 == companion9) {
							rememberedValue27 = new IndentPromptStateSetter(mutableState9, 6);
							composer.updateRememberedValue(rememberedValue27);
						}
						final Function0 callable9 = (Function0) rememberedValue27;
						composer.endReplaceableGroup(false);
						BaseSelectionMode.indentSetting(previewLambda9, intToString9, evaluator9, callable9, composer, 24966);
					}
				} else {
					composer.skipToGroupEnd();
				}
				final ScopeUpdateScope endRestartGroup9 = composer.endRestartGroup();
				if (endRestartGroup9 == null) {
					return;
				}
				endRestartGroup9.block = new WindowContentWrapper(this, layoutScope, changed, 3);
				return;
			}
			// Shell branch; it is reached for kind 11, the kind whose isSupported may probe script
			// content.
			case 11: {
				Intrinsics.checkParameter("<this>", layoutScope);
				composer.startRestartGroup(-366633534);
				int $changed10 = changed;
				if ((changed & 6) == 0) {
					$changed10 |= composer.changed(layoutScope) ? 4 : 2;
				}
				if ((changed & 48) == 0) {
					$changed10 |= composer.changedInstance(this) ? 32 : 16;
				}
				if (($changed10 & 19) != 18 || !composer.skipping()) {
					composer.startReplaceableGroup(1727413962);
					Object rememberedValue28 = composer.rememberedValue();
					final ComposerSentinels companion10 = FontResolver.empty;
					if (rememberedValue28 == companion10) {
						rememberedValue28 = ComposeUtils.mutableStateOf(false, ComposerSentinels.neverEqual);
						composer.updateRememberedValue(rememberedValue28);
					}
					final MutableState mutableState10 = (MutableState) rememberedValue28;
					composer.endReplaceableGroup(false);
					DirtyMark.settingsRow(layoutScope, BaseSelectionMode.stringResource(composer, 2131886664), null, null, -97, ComposableLambdas.composableLambda(composer, -1881696286, new ScreenLambda(this, 18, mutableState10)), composer, $changed10 & 14 | 221184, 6);
					if (((Boolean) mutableState10.getValue()).booleanValue()) {
						final ComposableLambda previewLambda10 = PlaceholderContentHolder.content;
						composer.startReplaceableGroup(-718525439);
						// The preference key uses shellscript, not shell; reading another key
						// would ignore the value already stored. Default indent is 2.
						final int intValue10 = ((Number) StringFormat2.intPreference(composer, "com.daltalin.lang.shellscript.pref.indent", 2, composer)).intValue();
						composer.endReplaceableGroup(false);
						final String intToString10 = String.valueOf(intValue10);
						composer.startReplaceableGroup(1727462647);
						final boolean providerChanged10 = ($changed10 & 112) == 32;
						Object rememberedValue29 = composer.rememberedValue();
						if (providerChanged10 || rememberedValue29 == companion10) {
							rememberedValue29 = new ShellIndentEvaluator(this, 0);
							composer.updateRememberedValue(rememberedValue29);
						}
						final Function1 evaluator10 = (Function1) rememberedValue29;
						Object rememberedValue30 = ComposerGroups.rememberedValueInGroup(1727474244, composer, false);
						if (rememberedValue30 == companion10) {
							rememberedValue30 = new IndentPromptStateSetter(mutableState10, 8);
							composer.updateRememberedValue(rememberedValue30);
						}
						final Function0 callable10 = (Function0) rememberedValue30;
						composer.endReplaceableGroup(false);
						BaseSelectionMode.indentSetting(previewLambda10, intToString10, evaluator10, callable10, composer, 24966);
					}
				} else {
					composer.skipToGroupEnd();
				}
				final ScopeUpdateScope endRestartGroup10 = composer.endRestartGroup();
				if (endRestartGroup10 == null) {
					return;
				}
				endRestartGroup10.block = new WindowContentWrapper(this, layoutScope, changed, 4);
				return;
			}
			// XML branch, reached only when kind is exactly 12; isSupported and createDocument
			// treat every unknown kind like 12, but this method does not.
			case 12: {
				Intrinsics.checkParameter("<this>", layoutScope);
				composer.startRestartGroup(1307190814);
				int $changed11 = changed;
				if ((changed & 6) == 0) {
					$changed11 |= composer.changed(layoutScope) ? 4 : 2;
				}
				if ((changed & 48) == 0) {
					$changed11 |= composer.changedInstance(this) ? 32 : 16;
				}
				if (($changed11 & 19) != 18 || !composer.skipping()) {
					composer.startReplaceableGroup(1911852226);
					Object rememberedValue31 = composer.rememberedValue();
					final ComposerSentinels companion11 = FontResolver.empty;
					if (rememberedValue31 == companion11) {
						rememberedValue31 = ComposeUtils.mutableStateOf(false, ComposerSentinels.neverEqual);
						composer.updateRememberedValue(rememberedValue31);
					}
					final MutableState mutableState11 = (MutableState) rememberedValue31;
					composer.endReplaceableGroup(false);
					DirtyMark.settingsRow(layoutScope, BaseSelectionMode.stringResource(composer, 2131886684), null, null, -99, ComposableLambdas.composableLambda(composer, 1417707582, new ScreenLambda(this, 19, mutableState11)), composer, $changed11 & 14 | 221184, 6);
					if (((Boolean) mutableState11.getValue()).booleanValue()) {
						final ComposableLambda previewLambda11 = PlaceholderContentHolder.content;
						composer.startReplaceableGroup(-245098641);
						// This key omits the lang segment the other branches use, so changing it
						// to match them would stop reading the indent already saved. Default is 4.
						final int intValue11 = ((Number) StringFormat2.intPreference(composer, "com.daltalin.xml.pref.indent", 4, composer)).intValue();
						composer.endReplaceableGroup(false);
						final String intToString11 = String.valueOf(intValue11);
						composer.startReplaceableGroup(1911902738);
						final boolean providerChanged11 = ($changed11 & 112) == 32;
						Object rememberedValue32 = composer.rememberedValue();
						if (providerChanged11 || rememberedValue32 == companion11) {
							rememberedValue32 = new XmlIndentEvaluator(this, 0);
							composer.updateRememberedValue(rememberedValue32);
						}
						final Function1 evaluator11 = (Function1) rememberedValue32;
						Object rememberedValue33 = ComposerGroups.rememberedValueInGroup(1911914428, composer, false);
						if (rememberedValue33 == companion11) {
							rememberedValue33 = new IndentPromptStateSetter(mutableState11, 10);
							composer.updateRememberedValue(rememberedValue33);
						}
						final Function0 callable11 = (Function0) rememberedValue33;
						composer.endReplaceableGroup(false);
						BaseSelectionMode.indentSetting(previewLambda11, intToString11, evaluator11, callable11, composer, 24966);
					}
				} else {
					composer.skipToGroupEnd();
				}
				final ScopeUpdateScope endRestartGroup11 = composer.endRestartGroup();
				if (endRestartGroup11 == null) {
					return;
				}
				endRestartGroup11.block = new WindowContentWrapper(this, layoutScope, changed, 5);
				return;
			}
			// Kinds 0 and 9 and any value without a case draw whatever the superclass draws; no
			// restart group is opened in this class for them.
			default: {
				super.drawIndentSettings(layoutScope, composer, changed);
			}
		}
	}
}

/*
 * Supplies the language-specific editor behaviour for one open document, choosing among switch
 * branches by the integer kind fixed at construction. Settings builds the editor for the chosen
 * kind from its delimiter rules, indent rules, indent string and preference flags. Content adds a
 * toolbar button with a play-arrow icon for kind 4, Extras adds a header and a toolbar action for
 * kind 5, and handleKeyDown maps Ctrl+R for kind 4 to openInEditor. Each composable method opens a
 * restart group, uses bit masks over changed to decide whether it may skip, and stores a restart
 * block built from its own arguments. addChildren and Item turn a flat list of buckets into tree
 * rows labelled with letter badges.
 */
package app.lang.settings;

import app.platform.Priority;

import app.dispatch.DispatchAction;

import app.editor.action.EditorBidiWatcher;
import app.editor.action.EditorLambda;

import app.ui.BreakIterators;
import app.ui.ComposeActionWrapper;
import app.ui.FontResolver;
import app.ui.ComposeLambdaWrapper;
import app.ui.SpanRegistry;

import app.ui.menu.PathNodes;
import app.ui.menu.TreeNode;
import app.ui.menu.NodeBuilder;
import app.ui.menu.ScreenRenderer;

import app.ui.scope.ScopeLambda;

import app.widgets.TextRenderer;
import app.widgets.ContentLayout;

import app.runtime.ComposerEmpty;
import app.runtime.ScopeUpdateScope;
import app.runtime.GroupComposer;

import app.prefs.html.DirtyMark;

import app.composable.ComposableLambdas;
import app.composable.RestartableLambda;

import app.editor.delimiter.AutoCompletionEngine;
import app.editor.delimiter.Delimiter;
import app.editor.delimiter.DelimiterHighlighter;

import app.index.ClassInfo;
import app.index.ConstructorInfo;
import app.index.EditorPreferences;
import app.index.ElementInfo;
import app.index.FieldNode;
import app.index.MethodInfo;
import app.index.PackageInfo;
import app.index.SpanTypeBucket;

import app.text.EditableText2;

import app.regex.ComposeHelpers;

import app.selection.BaseSelectionMode;

import app.tree.NodeClickAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.toolbar.ToolbarButtonKt;
import app.toolbar.actions.ToolbarActions;

import app.modifier.ModifierChain;

import kotlin.NoWhenBranchMatchedException;

import app.prefs.PreferenceStates;
import app.prefs.bracketed.BracketedPreferences;
import app.prefs.layered.LayeredPreferences;
import app.prefs.nested.NestedPreferences;

import app.prefstore.PreferenceStore;

import app.strings.StringUtils;

import app.collections.Collections2;

import app.common.Helpers;

import app.indent.CommentRule;

import app.lexer.SettingsEntry;

import app.lang.bracketed.BracketedIndentRules;
import app.lang.bracketed.BracketedRules;

import app.lang.delimited.DelimitedIndentRules;
import app.lang.delimited.DelimitedRules;

import css.CssBracketPairs;
import css.CssMetaKeys;
import app.lang.completing.ThemeMode;

import editor.html.TextRules;
import editor.html.HtmlIndentRules;
import editor.html.QuotePairs;
import editor.html.HtmlTagAutoCloser;

import app.lang.jvm.ElementDescriber;
import app.lang.jvm.JvmCompletionSource;
import app.lang.jvm.JvmIcons;
import app.lang.jvm.JvmRules;
import app.lang.jvm.ScopeHeader;
import app.lang.jvm.ItemList;

import javascript.settings.IndentRules;
import app.lang.paired.PairedPreferences;
import javascript.settings.PairedDelimiters;

import app.lang.indented.IndentedIndentRules;
import app.lang.indented.IndentedPreferences;
import app.lang.indented.IndentedRules;

import app.lang.flat.FlatIndentRules;
import app.lang.flat.FlatRules;

import app.lang.nested.NestedIndentRules;
import app.lang.nested.NestedRules;

import app.lang.layered.LayeredIndentRules;
import app.lang.layered.LayeredRules;


import app.operations.BookmarkStore;

import app.browser.BrowserPluginHost;

import com.daltalin.core.CoreKeys;
import com.daltalin.core.AppContext;

import app.util.Checks;

import app.graphics.IntentReceiver;
import app.graphics.ContentUpdate;
import app.graphics.ColorValues;

import app.vector.VectorDefaults;
import app.vector.VectorImage;
import app.vector.VectorImageBuilder;
import app.vector.PathClose;
import app.vector.PathMoveTo;
import app.vector.PathRelativeLineTo;
import app.vector.PathRelativeVerticalLineTo;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All four fields are final and set once, so the only state that changes between calls is the
 * static icon cache in ComposeHelpers and the values the composer remembers.
 */
public final class LanguageSettingsItem {
    // Selects which language's behaviour this instance provides.
    public final int kind;
    /**
     * Used by every Settings branch for the editor, by the kind 5 completion sources and index
     * update, by ElementDescriber in Item, and by openInEditor for its toast and its service
     * lookup.
     */
    public final AppContext context;
    /**
     * Opened by handleKeyDown for kind 4, and passed to JvmCompletionSource.updateIndex when kind
     * 5 first builds its completion engine.
     */
    public final Uri uri;
    /**
     * The document buffer given to the editor in every Settings branch, to the header in Extras
     * and to openInEditor, which needs an EditorBidiWatcher span at the end of this text.
     */
    public final EditableText2 text;

    /**
     * Stores the arguments without checking them; a kind that no case matches falls through to
     * that method's default branch, e.g. kind 9 reaches DefaultSettings and every kind except 4
     * reaches Bottom.
     */
    public LanguageSettingsItem(AppContext context, Uri uri, EditableText2 text, int kind) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
        this.text = text;
    }

    /**
     * Builds the tree under nodeBuilder from the flat bucket list by matching each bucket's
     * parent name (getParent) against another bucket's qualified name (name()). With a null parent it adds the top-level
     * buckets; otherwise it adds the buckets owned by that parent. It then recurses into each one.
     * Every level rescans the whole list, and finding the roots is quadratic in its size.
     * Termination relies on owner links never leading back to a bucket already on the path. A
     * bucket whose owner name matches several buckets appears under each of them.
     */
    public static final void addChildren(NodeBuilder nodeBuilder, ArrayList<SpanTypeBucket> arrayList, LanguageSettingsItem languageSettingsItem, EditableText2 editableText2, SpanTypeBucket spanTypeBucket) {
        boolean z5;
        // Gathers all children of this level before any recursion starts, so the loop below
        // iterates over a finished list.
        ArrayList arrayList2 = new ArrayList();
        Iterator<SpanTypeBucket> it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            SpanTypeBucket spanTypeBucket2 = (SpanTypeBucket) next;
            // The same loop serves both modes; z5 records whether the current bucket belongs at
            // this level.
            if (spanTypeBucket == null) {
                // Without a parent, keep only the buckets that no other bucket owns.
                Iterator<SpanTypeBucket> it2 = arrayList.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        // Stops at the first bucket whose name() equals this bucket's parent name;
                        // finding one means the bucket is owned, so it is left out of the roots.
                        if (Checks.areEqual(it2.next().element.name(), spanTypeBucket2.element.getParent())) {
                            z5 = false;
                            break;
                        }
                    } else {
                        z5 = true;
                        break;
                    }
                }
            } else {
                // With a parent given, only a direct parent-name match counts, so grandchildren
                // are reached through the recursion and not here.
                z5 = Checks.areEqual(spanTypeBucket2.element.getParent(), spanTypeBucket.element.name());
            }
            if (z5) {
                arrayList2.add(next);
            }
        }
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            SpanTypeBucket spanTypeBucket3 = (SpanTypeBucket) it3.next();
            // Each row gets its own renderer and click action bound to that bucket, so a click
            // acts on the bucket of that row.
            ScreenRenderer screenRenderer = new ScreenRenderer(languageSettingsItem, 14, spanTypeBucket3);
            RestartableLambda content = new RestartableLambda(416530674, screenRenderer, true);
            NodeClickAction clickAction = new NodeClickAction(editableText2, 28, spanTypeBucket3);
            boolean enabled;
            // The child builder copies the parent builder's enabled flag, and the same value
            // becomes this node's flag, so every depth shares the root builder's setting.
            NodeBuilder nodeBuilder2 = new NodeBuilder(enabled = nodeBuilder.enabled);
            // The recursion fills nodeBuilder2 with the whole subtree first, so the TreeNode below
            // receives a finished list of child items.
            addChildren(nodeBuilder2, arrayList, languageSettingsItem, editableText2, spanTypeBucket3);
            // Nodes are appended in the order of arrayList, so siblings keep the order they had in
            // the flat list.
            nodeBuilder.items.add(new TreeNode(content, clickAction, nodeBuilder2.items, enabled));
        }
    }

    /**
     * For kind 4 this draws a toolbar button with a play-arrow icon whose click runs a
     * DispatchAction bound to this instance; every other kind delegates to Bottom with the same
     * arguments.
     */
    public void Content(Function1 showBottom, GroupComposer composer, int changed) {
        switch (this.kind) {
            case 4:
                {
                    composer.beginRestartGroup(914222090);
                    int dirty;
                    // In this branch the instance is the only tracked value, and its state bits
                    // are 16 (same) and 32 (changed); when the caller sets neither, the composer
                    // is asked and sets one of them.
                    if ((changed & 48) == 0) {
                        dirty = (composer.changedInstance(this) ? 32 : 16) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Mask 17 keeps the force bit 1 and the same bit 16: with changed 0 and an
                    // unchanged instance, dirty is 16 and 16 & 17 == 16, so the body is skipped
                    // whenever the composer allows it.
                    if ((dirty & 17) == 16 && composer.isSkipping()) {
                        composer.skipToEnd();
                    } else {
                        // The icon is held in a static field shared by every instance, built on
                        // first use and reused after that.
                        VectorImage imageVector = ComposeHelpers.monoItalicFont;
                        if (imageVector == null) {
                            VectorImageBuilder imageVectorBuilder = new VectorImageBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            ContentUpdate solidColor = new ContentUpdate(ColorValues.black);
                            ArrayList arrayList = new ArrayList<>(32);
                            // Path trace: start at (8,5), go 14 down to (8,19), go by (11,-7) to
                            // (19,12), then close, which gives a triangle pointing right in the 24
                            // by 24 viewport.
                            arrayList.add(new PathMoveTo(8.0f, 5.0f));
                            arrayList.add(new PathRelativeVerticalLineTo(14.0f));
                            arrayList.add(new PathRelativeLineTo(11.0f, -7.0f));
                            arrayList.add(PathClose.INSTANCE);
                            VectorImageBuilder.addPath(imageVectorBuilder, arrayList, solidColor);
                            imageVector = imageVectorBuilder.build();
                            // Writing the built icon back makes every later composition, of any
                            // instance, skip the builder.
                            ComposeHelpers.monoItalicFont = imageVector;
                        }
                        String label = BaseSelectionMode.stringResource(composer, 2131886208);
                        composer.beginReplaceGroup(1655935068);
                        // Mask 112 holds the three bits of this; the click action is rebuilt only
                        // when this changed (32) or nothing is remembered yet, so recompositions
                        // with the same instance keep the same action object.
                        boolean invalid = (dirty & 112) == 32;
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == ComposerEmpty.VALUE) {
                            remembered = new DispatchAction(11, this);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // Closes the replace group opened just above; begin and end must stay
                        // paired, or the group structure that later recompositions rely on goes
                        // out of step.
                        composer.endGroup(false);
                        ToolbarButtonKt.button(imageVector, label, null, null, null, onClick, composer, 0, 28);
                    }
                    // endRestartGroup runs on both the skip path and the render path; when a scope
                    // comes back, its block is built from this, showBottom and changed, the same
                    // values this call received.
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new FontResolver(this, showBottom, changed, 25);
                    }
                    return;
                }
            default:
                // Kinds other than 4 have no toolbar content of their own.
                Bottom(showBottom, composer, changed);
                return;
        }
    }

    /**
     * Opens and closes a restart group with nothing inside; it skips only when the force bit 1 of
     * changed is clear and the composer allows it, and either way it registers a restart block
     * built from its own arguments.
     */
    public final void Bottom(Function1 showBottom, GroupComposer composer, int changed) {
        composer.beginRestartGroup(-2044706580);
        if ((changed & 1) == 0 && composer.isSkipping()) {
            composer.skipToEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FontResolver(this, showBottom, changed, 13);
        }
    }

    /**
     * Puts the content built by SpanRegistry from the buckets, this instance, the text and
     * onAction inside a surface; this does not depend on kind.
     */
    public void Editor(EditableText2 editableText2, ArrayList<SpanTypeBucket> arrayList, Function0 onAction, GroupComposer composer, int changed) {
        int dirty;
        composer.beginRestartGroup(-1582657596);
        // Each argument has a three-bit slot: editableText2 uses 2 and 4, arrayList 16 and 32,
        // onAction 128 and 256, and this 1024 and 2048, where the lower bit means same and the
        // higher means changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(editableText2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(arrayList) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(onAction) ? 256 : 128;
        }
        // 1171 is the force bit 1 plus the same bits 2, 16, 128 and 1024; a result of 1170 means
        // all four arguments are unchanged and no force is set, so the body can be skipped.
        if ((((changed & 3072) == 0 ? dirty | (composer.changedInstance(this) ? 2048 : 1024) : dirty) & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToEnd();
        } else {
            // The content lambda captures arrayList, this, editableText2 and onAction, and is
            // created through ComposableLambdas with a fixed key so it keeps its identity across
            // recompositions.
            ContentLayout.surface(null, null, null, null, ComposableLambdas.create(composer, 493221119, new SpanRegistry(arrayList, this, editableText2, onAction, 7)), composer, 24576, 15);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps all three arguments together with changed, so a later rerun
            // receives the same inputs.
            scope.block = new ComposeActionWrapper(this, editableText2, arrayList, onAction, changed, 15);
        }
    }

    /**
     * For each supported kind this gathers delimiter rules, indent rules, the indent string and
     * preference flags, then hands them with this item's context and text to
     * BaseSelectionMode.editor; kind 9 and any kind outside 0 to 12 go to DefaultSettings.
     */
    public void Settings(GroupComposer composer, int changed) {
        // Code point of the space used when indenting without tabs.
        int space = 32;
        // Value ORed into dirty when the composer reports this instance as different; 2 is used
        // when it is the same.
        int changedBit = 4;
        switch (this.kind) {
            case 0:
                {
                    composer.beginRestartGroup(-1646686819);
                    // The instance is the only tracked value: with changed 0 and an unchanged
                    // instance, dirty is 2 and 3 & 2 == 2, so the branch may skip; a changed
                    // instance gives 4, the mask yields 0 and the editor is rebuilt.
                    if ((3 & ((6 & changed) == 0 ? (composer.changedInstance(this) ? 4 : 2) | changed : changed)) == 2 && composer.isSkipping()) {
                        composer.skipToEnd();
                    } else {
                        List brainfuckRules = BrainfuckRules.indentRules;
                        // Kind 0's only delimiter rule pairs '[' with ']'.
                        List rules = Helpers.listOf(new DelimiterHighlighter(new Delimiter('[', ']')));
                        // The third argument counts 1 to 9 for kinds 0 to 8 and equals the kind
                        // for kinds 10 to 12, so every branch passes a different value.
                        SettingsEntry settingsEntry = new SettingsEntry(1, null, 1);
                        composer.beginReplaceGroup(-136826077);
                        // Kind 0 reads its preferences directly by key, each in its own replace
                        // group, with default true for syntax highlighting.
                        boolean highlighting = (Boolean) PreferenceStates.booleanPref(composer,
                                "com.daltalin.lang.brainfuck.pref.syntax_highlighting", true, composer);
                        composer.endGroup(false);
                        List indentRules = BrainfuckRules.indentRules;
                        composer.beginReplaceGroup(-1307171732);
                        composer.beginReplaceGroup(-1698057649);
                        // The indent size preference defaults to 4 and is unboxed from its state
                        // value before use.
                        int indentSize = ((Number) PreferenceStore.intPref(PreferenceStore.current(composer), "com.daltalin.lang.brainfuck.pref.indent", 4, composer)
                                .getValue()).intValue();
                        composer.endGroup(false);
                        composer.beginReplaceGroup(351319058);
                        boolean useTabs = (Boolean) PreferenceStates.booleanPref(composer,
                                "com.daltalin.lang.brainfuck.pref.use_tabs_for_indenting", false, composer);
                        composer.endGroup(false);
                        // The indent unit is a tab when use_tabs is on and a space otherwise,
                        // repeated indentSize times; with the defaults 4 and false the arguments
                        // are 4 and " ".
                        String indent = StringUtils.repeat(indentSize, String.valueOf(useTabs ? '\t' : (char) space));
                        composer.endGroup(false);
                        composer.beginReplaceGroup(-1986410770);
                        // Auto deleting of indentation defaults to true for this kind.
                        boolean autoDeleteIndent = (Boolean) PreferenceStates.booleanPref(composer,
                                "com.daltalin.lang.brainfuck.pref.auto_delete_indent", true, composer);
                        composer.endGroup(false);
                        CoreKeys keys = AppContext.Companion;
                        // Kind 0 passes false in the slot where most kinds pass true, and no
                        // completion engine.
                        BaseSelectionMode.editor(context, text, rules, settingsEntry, highlighting, indentRules, indent, false, autoDeleteIndent, null, composer, 3592, 640);
                    }
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new BreakIterators(changed, 9, this);
                    }
                    return;
                }
            case 1:
                {
                    composer.beginRestartGroup(-167639597);
                    if ((3 & ((6 & changed) == 0 ? (!composer.changedInstance(this) ? 2 : changedBit) | changed : changed)) == 2 && composer.isSkipping()) {
                        composer.skipToEnd();
                    } else {
                        // Kinds 1, 2, 5, 6 and 7 share one shape: their bracket rules plus
                        // CommentRule, preferences read through helper methods, and true in the
                        // editor's boolean slot.
                        List rules = Collections2.plus(BracketedRules.brackets, CommentRule.INSTANCE);
                        SettingsEntry settingsEntry = new SettingsEntry(1, null, 2);
                        boolean highlighting = BracketedPreferences.syntaxHighlighting(composer);
                        List indentRules = BracketedIndentRules.rules;
                        composer.beginReplaceGroup(1033560152);
                        // The indent string is built inside its own replace group, from the same
                        // tab or space choice and indent size as in kind 0.
                        String indent = StringUtils.repeat(BracketedPreferences.indentSize(composer), String.valueOf(BracketedPreferences.useTabs(composer) ? '\t' : (char) space));
                        composer.endGroup(false);
                        boolean autoDeleteIndent = BracketedPreferences.autoDeleteIndent(composer);
                        CoreKeys keys = AppContext.Companion;
                        BaseSelectionMode.editor(context, text, rules, settingsEntry, highlighting, indentRules, indent, true, autoDeleteIndent, null, composer, 817892360, 0);
                    }
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new BreakIterators(changed, 10, this);
                    }
                    return;
                }
            case 2:
                {
                    composer.beginRestartGroup(-2069892781);
                    if ((((6 & changed) == 0 ? (!composer.changedInstance(this) ? 2 : changedBit) | changed : changed) & 3) == 2 && composer.isSkipping()) {
                        composer.skipToEnd();
                    } else {
                        // Same shape as kind 1, with the delimited bracket rules and the
                        // preference helpers from Helpers.
                        List rules = Collections2.plus(DelimitedRules.brackets, CommentRule.INSTANCE);
                        SettingsEntry settingsEntry = new SettingsEntry(1, null, 3);
                        boolean highlighting = Helpers.delimitedHighlighting(composer);
                        List indentRules = DelimitedIndentRules.rules;
                        composer.beginReplaceGroup(496489112);
                        String indent = StringUtils.repeat(Helpers.delimitedIndentSize(composer), String.valueOf(Helpers.delimitedUseTabs(composer) ? '\t' : (char) space));
                        composer.endGroup(false);
                        boolean autoDeleteIndent = Helpers.delimitedAutoDeleteIndent(composer);
                        CoreKeys keys = AppContext.Companion;
                        BaseSelectionMode.editor(context, text, rules, settingsEntry, highlighting, indentRules, indent, true, autoDeleteIndent, null, composer, 817892360, 0);
                    }
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new BreakIterators(changed, 11, this);
                    }
                    return;
                }
            case 3:
                {
                    composer.beginRestartGroup(-755872333);
                    if ((3 & ((6 & changed) == 0 ? (composer.changedInstance(this) ? 4 : 2) | changed : changed)) == 2 && composer.isSkipping()) {
                        composer.skipToEnd();
                    } else {
                        // Kind 3's rules are a single list made from the CSS bracket pairs,
                        // without CommentRule.
                        List rules = Helpers.listOf(CssBracketPairs.bracketPairs);
                        SettingsEntry settingsEntry = new SettingsEntry(1, null, 4);
                        boolean highlighting = Helpers.completingHighlighting(composer);
                        List indentRules = ThemeMode.indentRules;
                        composer.beginReplaceGroup(-928326698);
                        String indent = StringUtils.repeat(Helpers.completingIndentSize(composer), String.valueOf(Helpers.completingUseTabs(composer) ? '\t' : (char) space));
                        composer.endGroup(false);
                        boolean autoDeleteIndent = Helpers.completingAutoDeleteIndent(composer);
                        composer.beginReplaceGroup(889469093);
                        AutoCompletionEngine engine = CssMetaKeys.valueTriggers;
                        // The shared completion engine is passed only while the auto completion
                        // preference is on; otherwise the editor receives null.
                        AutoCompletionEngine autoCompletionEngine = Helpers.completingAutoCompletion(composer) ? engine : null;
                        composer.endGroup(false);
                        CoreKeys keys = AppContext.Companion;
                        int ruleStability = DelimiterHighlighter.DEFAULT_INDEX;
                        int engineStability = AutoCompletionEngine.DEFAULT_SPAN_ID;
                        EditableText2 editableText = text;
                        BaseSelectionMode.editor(context, editableText, rules, settingsEntry, highlighting, indentRules, indent, true, autoDeleteIndent, autoCompletionEngine, composer, 1086328328, 0);
                    }
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new BreakIterators(changed, 14, this);
                    }
                    return;
                }
            case 4:
                {
                    composer.beginRestartGroup(745171525);
                    if ((3 & ((6 & changed) == 0 ? (!composer.changedInstance(this) ? 2 : changedBit) | changed : changed)) == 2 && composer.isSkipping()) {
                        composer.skipToEnd();
                    } else {
                        // Kind 4 combines the quote pairs with the HTML tag auto closer, the same
                        // rule set that kind 12 uses.
                        List rules = Collections2.plus(List.of(QuotePairs.quotes), HtmlTagAutoCloser.INSTANCE);
                        SettingsEntry settingsEntry = new SettingsEntry(1, null, 5);
                        boolean highlighting = DirtyMark.syntaxHighlighting(composer);
                        List indentRules = HtmlIndentRules.indentRules;
                        composer.beginReplaceGroup(2097093856);
                        String indent = StringUtils.repeat(DirtyMark.indentSize(composer), String.valueOf(DirtyMark.useTabs(composer) ? '\t' : (char) space));
                        composer.endGroup(false);
                        boolean autoDeleteIndent = DirtyMark.autoDeleteIndent(composer);
                        composer.beginReplaceGroup(1486659551);
                        AutoCompletionEngine engine = TextRules.RULES;
                        composer.beginReplaceGroup(961615235);
                        // The HTML auto completion flag is read directly by key with default true,
                        // inside a nested replace group.
                        boolean autoCompletion = (Boolean) PreferenceStates.booleanPref(composer, "com.daltalin.lang.html.pref.auto_completion", true,
                                composer);
                        composer.endGroup(false);
                        // When the flag is off the editor receives no engine, even though the
                        // static engine exists.
                        AutoCompletionEngine autoCompletionEngine = autoCompletion ? engine : null;
                        composer.endGroup(false);
                        CoreKeys keys = AppContext.Companion;
                        int engineStability = AutoCompletionEngine.DEFAULT_SPAN_ID;
                        EditableText2 editableText = text;
                        BaseSelectionMode.editor(context, editableText, rules, settingsEntry, highlighting, indentRules, indent, true, autoDeleteIndent, autoCompletionEngine, composer, 1086327816, 0);
                    }
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new BreakIterators(changed, 20, this);
                    }
                    return;
                }
            case 5:
                {
                    composer.beginRestartGroup(-729929138);
                    if ((3 & ((changed & 6) == 0 ? (!composer.changedInstance(this) ? 2 : changedBit) | changed : changed)) == 2 && composer.isSkipping()) {
                        composer.skipToEnd();
                    } else {
                        // Kind 5 follows the bracket and comment shape but may also pass a
                        // completion engine it builds itself.
                        List rules = Collections2.plus(JvmRules.brackets, CommentRule.INSTANCE);
                        SettingsEntry settingsEntry = new SettingsEntry(1, null, 6);
                        boolean highlighting = BaseSelectionMode.syntaxHighlighting(composer);
                        List indentRules = ItemList.items;
                        composer.beginReplaceGroup(1847041257);
                        String indent = StringUtils.repeat(BaseSelectionMode.indentSize(composer), String.valueOf(BaseSelectionMode.useTabs(composer) ? '\t' : (char) space));
                        composer.endGroup(false);
                        boolean autoDeleteIndent = BaseSelectionMode.autoDeleteIndent(composer);
                        composer.beginReplaceGroup(1887135986);
                        AutoCompletionEngine autoCompletionEngine;
                        // While auto completion is off, no remembered engine is read or created
                        // and null is passed.
                        if (BaseSelectionMode.autoCompletion(composer)) {
                            composer.beginReplaceGroup(1887137154);
                            Object remembered = composer.rememberedValue();
                            // Only an empty slot leads to creation; the engine is not rebuilt when
                            // this instance or the text changes, so it keeps the completion
                            // sources made with the first context.
                            if (remembered == ComposerEmpty.VALUE) {
                                AppContext appContext = context;
                                AutoCompletionEngine created = new AutoCompletionEngine(new JvmCompletionSource(appContext, 1), new JvmCompletionSource(appContext, 0));
                                // The index is updated with this item's uri and text once, at the
                                // moment the engine is first built.
                                JvmCompletionSource.updateIndex(appContext, uri, text);
                                composer.updateRememberedValue(created);
                                remembered = created;
                            }
                            autoCompletionEngine = (AutoCompletionEngine) remembered;
                            composer.endGroup(false);
                        } else {
                            autoCompletionEngine = null;
                        }
                        composer.endGroup(false);
                        CoreKeys keys = AppContext.Companion;
                        int engineStability = AutoCompletionEngine.DEFAULT_SPAN_ID;
                        EditableText2 editableText = text;
                        BaseSelectionMode.editor(context, editableText, rules, settingsEntry, highlighting, indentRules, indent, true, autoDeleteIndent, autoCompletionEngine, composer, 1086327816, 0);
                    }
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new BreakIterators(changed, 23, this);
                    }
                    return;
                }
            case 6:
                {
                    composer.beginRestartGroup(420439363);
                    if ((3 & ((6 & changed) == 0 ? (!composer.changedInstance(this) ? 2 : changedBit) | changed : changed)) == 2 && composer.isSkipping()) {
                        composer.skipToEnd();
                    } else {
                        // Same shape as kind 1, with the JavaScript bracket pairs, JavaScript
                        // indent rules and PairedPreferences.
                        List rules = Collections2.plus(List.of(PairedDelimiters.bracketPairs), CommentRule.INSTANCE);
                        SettingsEntry settingsEntry = new SettingsEntry(1, null, 7);
                        boolean highlighting = PairedPreferences.syntaxHighlighting(composer);
                        List indentRules = IndentRules.rules;
                        composer.beginReplaceGroup(-630087010);
                        String indent = StringUtils.repeat(PairedPreferences.indentSize(composer), String.valueOf(PairedPreferences.useTabs(composer) ? '\t' : (char) space));
                        composer.endGroup(false);
                        boolean autoDeleteIndent = PairedPreferences.autoDeleteIndent(composer);
                        CoreKeys keys = AppContext.Companion;
                        BaseSelectionMode.editor(context, text, rules, settingsEntry, highlighting, indentRules, indent, true, autoDeleteIndent, null, composer, 817892360, 0);
                    }
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new BreakIterators(changed, 24, this);
                    }
                    return;
                }
            case 7:
                {
                    composer.beginRestartGroup(-404003793);
                    if ((3 & ((6 & changed) == 0 ? (!composer.changedInstance(this) ? 2 : changedBit) | changed : changed)) == 2 && composer.isSkipping()) {
                        composer.skipToEnd();
                    } else {
                        // Same shape as kind 1, with the indented-language rules and
                        // IndentedPreferences.
                        List rules = Collections2.plus(IndentedRules.brackets, CommentRule.INSTANCE);
                        SettingsEntry settingsEntry = new SettingsEntry(1, null, 8);
                        boolean highlighting = IndentedPreferences.syntaxHighlighting(composer);
                        List indentRules = IndentedIndentRules.rules;
                        composer.beginReplaceGroup(1456310506);
                        String indent = StringUtils.repeat(IndentedPreferences.indentSize(composer), String.valueOf(IndentedPreferences.useTabs(composer) ? '\t' : (char) space));
                        composer.endGroup(false);
                        boolean autoDeleteIndent = IndentedPreferences.autoDeleteIndent(composer);
                        CoreKeys keys = AppContext.Companion;
                        BaseSelectionMode.editor(context, text, rules, settingsEntry, highlighting, indentRules, indent, true, autoDeleteIndent, null, composer, 817892360, 0);
                    }
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new BreakIterators(changed, 25, this);
                    }
                    return;
                }
            case 8:
                {
                    composer.beginRestartGroup(-916943928);
                    if ((3 & ((6 & changed) == 0 ? (!composer.changedInstance(this) ? 2 : changedBit) | changed : changed)) == 2 && composer.isSkipping()) {
                        composer.skipToEnd();
                    } else {
                        // Kind 8 uses a single rule and passes false in the editor's boolean slot,
                        // like kind 0.
                        List rules = Helpers.listOf(FlatRules.rule);
                        SettingsEntry settingsEntry = new SettingsEntry(1, null, 9);
                        boolean highlighting = EditorPreferences.syntaxHighlighting(composer);
                        List indentRules = FlatIndentRules.rules;
                        composer.beginReplaceGroup(-1234287999);
                        String indent = StringUtils.repeat(EditorPreferences.indentSize(composer), String.valueOf(EditorPreferences.useTabs(composer) ? '\t' : (char) space));
                        composer.endGroup(false);
                        boolean autoDeleteIndent = EditorPreferences.autoDeleteIndent(composer);
                        CoreKeys keys = AppContext.Companion;
                        int ruleStability = DelimiterHighlighter.DEFAULT_INDEX;
                        BaseSelectionMode.editor(context, text, rules, settingsEntry, highlighting, indentRules, indent, false, autoDeleteIndent, null, composer, 3592, 640);
                    }
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new BreakIterators(changed, 26, this);
                    }
                    return;
                }
            case 10:
                {
                    composer.beginRestartGroup(1490866708);
                    if ((3 & ((6 & changed) == 0 ? (!composer.changedInstance(this) ? 2 : changedBit) | changed : changed)) == 2 && composer.isSkipping()) {
                        composer.skipToEnd();
                    } else {
                        // Kind 10 uses a single nested rule, false in the boolean slot and no
                        // completion engine.
                        List rules = Helpers.listOf(NestedRules.rule);
                        SettingsEntry settingsEntry = new SettingsEntry(1, null, 10);
                        boolean highlighting = NestedPreferences.syntaxHighlighting(composer);
                        List indentRules = NestedIndentRules.rules;
                        composer.beginReplaceGroup(1047904879);
                        String indent = StringUtils.repeat(NestedPreferences.indentSize(composer), String.valueOf(NestedPreferences.useTabs(composer) ? '\t' : (char) space));
                        composer.endGroup(false);
                        boolean autoDeleteIndent = NestedPreferences.autoDeleteIndent(composer);
                        CoreKeys keys = AppContext.Companion;
                        int ruleStability = DelimiterHighlighter.DEFAULT_INDEX;
                        BaseSelectionMode.editor(context, text, rules, settingsEntry, highlighting, indentRules, indent, false, autoDeleteIndent, null, composer, 817892872, 0);
                    }
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new BreakIterators(changed, 27, this);
                    }
                    return;
                }
            case 11:
                {
                    composer.beginRestartGroup(-1112822101);
                    if ((3 & ((6 & changed) == 0 ? (!composer.changedInstance(this) ? 2 : changedBit) | changed : changed)) == 2 && composer.isSkipping()) {
                        composer.skipToEnd();
                    } else {
                        // Kind 11 uses a single layered rule and false in the boolean slot.
                        List rules = Helpers.listOf(LayeredRules.rule);
                        SettingsEntry settingsEntry = new SettingsEntry(1, null, 11);
                        boolean highlighting = LayeredPreferences.syntaxHighlighting(composer);
                        List indentRules = LayeredIndentRules.rules;
                        composer.beginReplaceGroup(1260686046);
                        String indent = StringUtils.repeat(LayeredPreferences.indentSize(composer), String.valueOf(LayeredPreferences.useTabs(composer) ? '\t' : (char) space));
                        composer.endGroup(false);
                        boolean autoDeleteIndent = LayeredPreferences.autoDeleteIndent(composer);
                        CoreKeys keys = AppContext.Companion;
                        int ruleStability = DelimiterHighlighter.DEFAULT_INDEX;
                        BaseSelectionMode.editor(context, text, rules, settingsEntry, highlighting, indentRules, indent, false, autoDeleteIndent, null, composer, 805309960, 128);
                    }
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new BreakIterators(changed, 28, this);
                    }
                    return;
                }
            case 12:
                {
                    composer.beginRestartGroup(-1066453945);
                    if ((3 & ((6 & changed) == 0 ? (!composer.changedInstance(this) ? 2 : changedBit) | changed : changed)) == 2 && composer.isSkipping()) {
                        composer.skipToEnd();
                    } else {
                        // Kind 12 reuses kind 4's rules and HTML indent rules but reads the custom
                        // preference helpers and never passes a completion engine.
                        List rules = Collections2.plus(List.of(QuotePairs.quotes), HtmlTagAutoCloser.INSTANCE);
                        SettingsEntry settingsEntry = new SettingsEntry(1, null, 12);
                        boolean highlighting = PairedPreferences.customSyntaxHighlighting(composer);
                        List indentRules = HtmlIndentRules.indentRules;
                        composer.beginReplaceGroup(145787276);
                        String indent = StringUtils.repeat(PairedPreferences.customIndentSize(composer), String.valueOf(PairedPreferences.customUseTabs(composer) ? '\t' : (char) space));
                        composer.endGroup(false);
                        boolean autoDeleteIndent = PairedPreferences.customAutoDeleteIndent(composer);
                        CoreKeys keys = AppContext.Companion;
                        BaseSelectionMode.editor(context, text, rules, settingsEntry, highlighting, indentRules, indent, true, autoDeleteIndent, null, composer, 817892360, 0);
                    }
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        // Unlike the other branches, the restart block here is a ScopeLambda,
                        // still built from changed and this.
                        scope.block = new ScopeLambda(changed, 1, this);
                    }
                    return;
                }
            default:
                // Reached for kind 9 and for any kind below 0 or above 12.
                DefaultSettings(composer, changed);
                return;
        }
    }

    /**
     * An empty restart group like Bottom; it skips only when bit 1 of changed is clear and
     * registers a restart block built from changed and this.
     */
    public final void DefaultSettings(GroupComposer composer, int changed) {
        composer.beginRestartGroup(-1073479769);
        if ((changed & 1) == 0 && composer.isSkipping()) {
            composer.skipToEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BreakIterators(changed, 5, this);
        }
    }

    /**
     * For kind 5 this renders a header for the text and, on API level 26 and above, a toolbar
     * action that runs an EditorLambda; any other kind goes to FallbackBottom.
     */
    public void Extras(PathNodes pathNodes, Function1 showBottom, GroupComposer composer, int changed) {
        switch (this.kind) {
            case 5:
                {
                    composer.beginRestartGroup(-956387551);
                    int dirty;
                    // Slots: pathNodes uses 2 and 4, showBottom 16 and 32, and this 128 and 256.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(pathNodes) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= composer.changed(showBottom) ? 32 : 16;
                    }
                    if ((changed & 384) == 0) {
                        dirty |= composer.changedInstance(this) ? 256 : 128;
                    }
                    // 147 is the force bit plus the same bits 2, 16 and 128; 146 means all three
                    // arguments are unchanged, so the body may be skipped.
                    if ((dirty & 147) == 146 && composer.isSkipping()) {
                        composer.skipToEnd();
                    } else {
                        // The Android Context comes from the composition local rather than from
                        // the fields, so it can change between recompositions.
                        Context context = (Context) composer.consume(Priority.localContext);
                        // Mask 14 passes on only the state bits of pathNodes, which is the first
                        // argument of both the header and the toolbar action.
                        int receiverBits = dirty & 14;
                        ScopeHeader.render(pathNodes, text, composer, receiverBits);
                        // Below API level 26 only the header is drawn and no action is added.
                        if (Build.VERSION.SDK_INT >= 26) {
                            RestartableLambda icon = JvmIcons.runIcon;
                            composer.beginReplaceGroup(-2004701739);
                            // The click action is rebuilt when this changed (256), the Context
                            // changed, or showBottom changed (32); otherwise the remembered one is
                            // reused.
                            boolean invalid = (dirty & 896) == 256 | composer.changed(context) | (dirty & 112) == 32;
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == ComposerEmpty.VALUE) {
                                remembered = new EditorLambda(this, context, showBottom, 11);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.endGroup(false);
                            // Adds the action to pathNodes with a label resource, the JVM run icon
                            // and the click action, forwarding the pathNodes bits in its flags.
                            ToolbarActions.addAction(pathNodes, 2131886161, icon, null, 101, false, onClick, composer, receiverBits | 24960, 20);
                        }
                    }
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        // The restart block is built from this, both arguments and changed.
                        scope.block = new ComposeLambdaWrapper(this, pathNodes, showBottom, changed, 26);
                    }
                    return;
                }
            default:
                // Kinds other than 5 add no extra toolbar entries.
                FallbackBottom(pathNodes, showBottom, composer, changed);
                return;
        }
    }

    /**
     * An empty restart group for kinds other than 5; it skips only when bit 1 of changed is clear
     * and still registers a restart block built from its arguments.
     */
    public final void FallbackBottom(PathNodes pathNodes, Function1 showBottom, GroupComposer composer, int changed) {
        composer.beginRestartGroup(1948182778);
        if ((changed & 1) == 0 && composer.isSkipping()) {
            composer.skipToEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambdaWrapper(this, pathNodes, showBottom, changed, 21);
        }
    }

    /**
     * Draws one tree row: a letter badge coloured by the element's type, a box, and the element's
     * description as text.
     */
    public void Item(SpanTypeBucket spanTypeBucket, GroupComposer composer, int changed) {
        composer.beginRestartGroup(-706021378);
        int dirty;
        // spanTypeBucket uses bits 2 and 4 and this uses 16 and 32, both compared by instance.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(spanTypeBucket) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 19 is the force bit 1 plus the same bits 2 and 16, so 18 means both values are unchanged
        // and the row may be skipped.
        if ((((changed & 48) == 0 ? dirty | (composer.changedInstance(this) ? 32 : 16) : dirty) & 19) == 18 && composer.isSkipping()) {
            composer.skipToEnd();
        } else {
            ElementInfo elementInfo = spanTypeBucket.element;
            long badgeColor;
            int letter;
            // Letters are P for package, C for class, C for constructor, M for method and F for
            // field. Constructors share C with classes and the member colour with methods. Any
            // other ElementInfo subtype throws NoWhenBranchMatchedException, so a new subtype needs a
            // branch here.
            if (elementInfo instanceof PackageInfo) {
                badgeColor = ColorValues.packageBadge;
                letter = 'P';
            } else if (elementInfo instanceof ClassInfo) {
                // Class and field badges take colours built from literal values through
                // IntentReceiver.color; packages and members use named ColorValues constants.
                badgeColor = IntentReceiver.color(4280391411L);
                letter = 'C';
            } else if (!(elementInfo instanceof ConstructorInfo)) {
                if (elementInfo instanceof MethodInfo) {
                    badgeColor = ColorValues.memberBadge;
                    letter = 'M';
                } else {
                    if (!(elementInfo instanceof FieldNode)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    badgeColor = IntentReceiver.color(4294930176L);
                    letter = 'F';
                }
            } else {
                badgeColor = ColorValues.memberBadge;
                letter = 'C';
            }
            long textColor = ColorValues.badgeText;
            ModifierChain modifier = ModifierChain.EMPTY;
            // The letter is cast to char; every badge uses the same text colour, and the modifier
            // is built from 36.
            ToolbarButtonKt.letterBadge((char) letter, textColor, badgeColor, androidx.compose.foundation.layout.c_2.i(modifier, 36), 0.0f, composer, 3120, 16);
            // A box with a modifier built from 10 is placed between the badge and the label.
            ComposeHelpers.ComposeBoxLayout(composer, androidx.compose.foundation.layout.c_2.l(modifier, 10));
            ElementInfo element = spanTypeBucket.element;
            AppContext appContext = this.context;
            // The label is the string ElementDescriber produces for this element with this item's
            // context; every other text argument is left at its default.
            TextRenderer.text(new ElementDescriber(appContext, element).describe(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, null, composer, 0, 0, 262142);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is built from this, the bucket and changed.
            scope.block = new FontResolver(this, spanTypeBucket, changed, 27);
        }
    }

    /**
     * Returns false for every event without reading it, so handleKeyDown consumes nothing for any
     * kind other than 4.
     */
    public final boolean isKeyConsumed(KeyEvent keyEvent) {
        return false;
    }

    /**
     * Looks up the EditorBidiWatcher span at the end of the text; the text must carry one, or
     * checkNotNull throws. An active watcher runs its check (runCheck) and the URI is opened. An inactive one
     * opens it only when up to date; otherwise a toast is shown and nothing opens. Opening goes
     * through the BrowserPluginHost taken from the context's services.
     */
    public void openInEditor(Uri uri, EditableText2 editableText2) {
        Object span = editableText2.getFirstSpan(editableText2.length(), EditorBidiWatcher.class);
        Checks.checkNotNull(span);
        EditorBidiWatcher editorBidiWatcher = (EditorBidiWatcher) span;
        if (editorBidiWatcher.active) {
            editorBidiWatcher.runCheck();
        } else if (!editorBidiWatcher.isUpToDate()) {
            BookmarkStore.showMessage(this.context, 2131886335);
            return;
        }
        ((BrowserPluginHost) this.context.services().getService(BrowserPluginHost.class)).openHtmlUri(uri);
    }

    /**
     * Only kind 4 reacts to keys; it reports the event as consumed only for the one combination
     * checked below, and every other kind returns isKeyConsumed's false.
     */
    public boolean handleKeyDown(KeyEvent keyEvent) {
        switch (this.kind) {
            case 4:
                {
                    boolean consumed;
                    // Ctrl+R (key code 46) on key down opens the current file.
                    if (keyEvent.getKeyCode() == 46 && keyEvent.isCtrlPressed() && keyEvent.getAction() == 0) {
                        // The event counts as consumed even when openInEditor only shows a toast
                        // and opens nothing.
                        openInEditor(uri, text);
                        consumed = true;
                    } else {
                        consumed = false;
                    }
                    return consumed;
                }
            default:
                // Any other kind answers through isKeyConsumed, which is false for every event.
                return isKeyConsumed(keyEvent);
        }
    }

}

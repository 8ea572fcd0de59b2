package app.regex;

import app.filebrowser.ui.FileEntry;
import app.filebrowser.ui.FileKind;

/**
 * Small helpers shared by several parts.
 */
public final class ComposeHelpers {
    /**
     * Whether a node is of the kind a selection mode takes: FILE takes files, DIR directories, ALL both.
     */
    public static boolean matchesKind(FileKind kind, FileEntry node) {
        switch (kind) {
            case FILE:
                return !node.isDirectory();
            case DIR:
                return node.isDirectory();
            default:
                return true;
        }
    }

    /** The bidirectional runs of the paragraph holding the offset. */
    public static app.text.BidiRange getBidiAtOffset(app.text.BatchEditable text, int offset) {
        return new app.text.BidiRange(app.text.TextRanges.getLineStart(offset, text), app.text.TextRanges.getLineEndOffset(offset, text));
    }

    /** The Java editor's play-arrow toolbar icon, built once (LanguageSettingsItem.Content). */
    public static app.vector.VectorImage monoItalicFont;

    /** A spacer between a row's pieces (Compose's Spacer(modifier)): an empty view. */
    public static void ComposeBoxLayout(R.q_2 composer, Object modifier) {
        android.view.View spacer = new android.view.View(composer.getContext());
        R.q_2.modify(modifier, spacer);
        composer.emit(spacer);
    }

    /** A choice of a theme in a dialog: a button showing its name; choosing it stores it (EditorLambda kind 2) and closes the dialog. */
    public static void SelectableItem(com.daltalin.core.AppContext context, app.ui.Theme theme, kotlin.jvm.functions.Function0 onDismissRequest,
            R.q_2 composer, int changed) {
        P.s0_2.button(composer, context.getString(theme.name), new app.editor.action.EditorLambda(theme, context, onDismissRequest, 2), null);
    }

    // The marking pipeline's suspending steps (their frames: MarkScan, Region, Layout, Span and TextContinuation in
    // app.dispatch). They mark through the first commit's rule spans with app.marking.MarkingRunner, reporting to a
    // TextQueryRunner whose requests carry the flow collector; each span placed goes to the collector as an Action.

    /** Marks text[start, end] line by line from parent with the rule spans of state; gives the chain after end. */
    public static Object invokeSuspendingStep(B7.i collector, String text, app.dispatch.ParentSpan parent, int start, int end, int flags,
            app.dispatch.RuleState state, app.dispatch.RuleCallbacks runner, kotlin.coroutines.Continuation continuation) {
        return app.marking.MarkingRunner.markRange(collector, text, parent, start, end, flags, state, runner, continuation);
    }

    /** Marks the content of region, begun by begin, over text[from, to]. */
    public static Object layoutParagraph(B7.i collector, String text, app.dispatch.ParentSpan parent, int from, int to,
            app.grammar.Region region, app.matching.MatchSpan begin, app.dispatch.RuleState state, app.dispatch.RuleCallbacks runner,
            kotlin.coroutines.Continuation continuation) {
        app.dispatch.ParentSpan inside = new app.dispatch.ParentSpan(parent, region.scope, parent.level + 1);
        return app.marking.MarkingRunner.markRange(collector, text, inside, from, to, 0, state, runner, continuation);
    }

    /** Marks the line text[lineStart, lineEnd] (match: where the line's marking was asked from, unused). */
    public static Object replaceAsync(B7.i collector, String text, app.dispatch.ParentSpan parent, int lineStart, int lineEnd, int flags,
            app.matching.MatchSpan match, app.dispatch.RuleState state, app.dispatch.RuleCallbacks runner,
            kotlin.coroutines.Continuation continuation) {
        return app.marking.MarkingRunner.markRange(collector, text, parent, lineStart, lineEnd, flags, state, runner, continuation);
    }

    /** Reports the stretch of region from its begin match to its end match at level as one range. */
    public static Object matchSuspending(Object collector, String text, app.dispatch.ParentSpan parent, int level,
            app.grammar.Region region, app.matching.MatchSpan begin, app.matching.MatchSpan end, app.dispatch.KeyedRule rule,
            app.dispatch.RuleCallbacks runner, kotlin.coroutines.Continuation continuation) {
        app.dispatch.ParentSpan inside = new app.dispatch.ParentSpan(parent, region.scope, level);
        return runner.moveRange((B7.i) collector, text, inside, rule, begin.start, begin.start, end.end, continuation);
    }

    /** The chain a line starts under once the while regions whose while pattern fails at its start are closed. */
    public static Object replaceAll(Object collector, String text, app.dispatch.ParentSpan parent, int lineStart, int lineEnd,
            app.grammar.WhileRegion region, Object unused, Object unused2, app.dispatch.RuleCallbacks runner,
            kotlin.coroutines.Continuation continuation) {
        return app.marking.MarkingRunner.closeWhileRegions(text, lineStart, lineEnd, parent);
    }

    /** A spacer between a row's pieces, as ComposeBoxLayout. */
    public static void spacer(R.q_2 composer, Object modifier) {
        ComposeBoxLayout(composer, modifier);
    }

    /** A titled section: its title, then its content. */
    public static void section(String title, g7.e_2 content, R.q_2 composer, int changed) {
        P.f3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        content.g(composer, 0);
    }
}

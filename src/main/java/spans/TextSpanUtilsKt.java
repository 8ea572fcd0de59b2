package spans;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import app.terminal.TerminalKeyAction;
import app.ui.ComposeLambdaWrapper;
import com.daltalin.core.AppContext;
import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TerminalView;
import runtime.Composer;

/**
 * Top-level functions of the spans file: the terminal's key helpers.
 */
public final class TextSpanUtilsKt {
    /** Labels of the extra-keys bar, by TerminalKeyAction id (10 is Home). */
    private static final String[] TERMINAL_KEYS = {"←", "END", "PGUP", "PGDN", "→", "↑", "↓", "TAB", "CTRL", "ESC", "HOME"};

    /** Presses and releases the key on the terminal view, as a hardware key would. */
    public static void sendKeyCode(TerminalView view, int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** The extra-keys bar under the terminal: one button per TerminalKeyAction id. */
    public static void TerminalToolbar(AppContext context, TerminalView view, ShellTermSession session, Composer composer, int changed) {
        composer.W(-1290434150);
        LinearLayout row = new LinearLayout(composer.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        composer.startNode(row);
        for (int id = 0; id < TERMINAL_KEYS.length; id++) {
            Button button = new Button(composer.getContext());
            button.setText(TERMINAL_KEYS[id]);
            TerminalKeyAction action = new TerminalKeyAction(view, id);
            button.setOnClickListener(v -> action.run());
            composer.emit(button);
        }
        composer.endNode();
        R.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposeLambdaWrapper(context, view, session, changed, 28);
        }
    }

    // Span flag rules and copies: see textutil.SpanTextUtils.
    public static boolean includesStart(int flags) {
        return textutil.SpanTextUtils.includesStart(flags);
    }

    public static boolean includesEnd(int flags) {
        return textutil.SpanTextUtils.includesEnd(flags);
    }

    public static boolean hasInclusiveType(int flags) {
        return textutil.SpanTextUtils.hasInclusiveType(flags);
    }

    public static boolean isInclusiveSpan(app.text.Span span) {
        return textutil.SpanTextUtils.isInclusiveSpan(span);
    }

    public static boolean isSpanValid(app.text.Span span) {
        return textutil.SpanTextUtils.isSpanValid(span);
    }

    public static boolean isSpanEditable(app.text.Span span) {
        return textutil.SpanTextUtils.isSpanEditable(span);
    }

    public static boolean isPointInclusive(app.text.Span span) {
        return textutil.SpanTextUtils.isPointInclusive(span);
    }

    public static boolean isSpanBoundaryValid(int start, int end, int flags) {
        return textutil.SpanTextUtils.isSpanBoundaryValid(start, end, flags);
    }

    public static boolean isSpanBoundaryValid(int start, int end, int flags, CharSequence text) {
        return textutil.SpanTextUtils.isSpanBoundaryValid(start, end, flags, text);
    }

    public static boolean spanAffectsRange(app.text.Span span, int start, int end, int flags) {
        return textutil.SpanTextUtils.spanAffectsRange(span, start, end, flags);
    }

    public static boolean isStrict(int start, int end, int flags, CharSequence text) {
        return textutil.SpanTextUtils.isStrict(start, end, flags, text);
    }

    public static void copySpansFrom(app.text.SpannedText source, int start, int end, Class type, Object dest, int destStart, kotlin.jvm.functions.Function4 setter) {
        textutil.SpanTextUtils.copySpansFrom(source, start, end, type, dest, destStart, setter);
    }

    public static String substring(int start, int end, CharSequence text) {
        return textutil.SpanTextUtils.substring(start, end, text);
    }

    public static boolean haveSameSpans(app.text.SpannedText a, app.text.SpannedText b) {
        return textutil.SpanTextUtils.haveSameSpans(a, b);
    }

    // User actions: edits a user makes (keys, input method) run through runUserAction, and while one
    // of them changes the text its listeners see isUserAction.

    private static final String USER_ACTION = "com.daltalin.text.key.user_action";
    private static final String USER_ACTION_LEVEL = "com.daltalin.text.key.user_action_level";
    private static final String KEYED = "com.daltalin.text.key.keyed";

    /** The text's shared data map, attached on first use. */
    public static java.util.HashMap extras(app.text.BatchEditable text) {
        return app.ui.common.UtilsKt.getOrCreateExtras(text);
    }

    public static int getUserActionLevel(app.text.BatchEditable text) {
        Object level = extras(text).get(USER_ACTION_LEVEL);
        return level == null ? 0 : (Integer) level;
    }

    public static void setUserActionLevel(app.text.BatchEditable text, int level) {
        extras(text).put(USER_ACTION_LEVEL, level);
    }

    public static boolean isUserAction(app.text.BatchEditable text) {
        return getUserActionLevel(text) > 0;
    }

    /**
     * Runs the block on the text as a user action, in one batch; ClickActionLambda kind 2 removes the
     * marker and the handlers after it whether it returns or throws.
     */
    public static Object runUserAction(app.text.BatchEditable text, kotlin.jvm.functions.Function1 block) {
        extras(text).put(USER_ACTION, Boolean.TRUE);
        text.applySpanToAll(app.text.ForwardHandler.INSTANCE, 0);
        text.applySpanToAll(app.text.BackwardHandler.INSTANCE, 0);
        return text.runInBatchEdit(new app.subscription.ClickActionLambda((kotlin.jvm.functions.Function1) block::invoke, 2, text));
    }

    /**
     * Queues the operation to run once the text's current batch is over; a later one under the same
     * key replaces a queued one that has not run yet.
     */
    public static void putKeyedSpan(app.text.BatchEditable text, Object key, kotlin.jvm.functions.Function0 operation) {
        java.util.HashMap extras = extras(text);
        java.util.HashMap keyed = (java.util.HashMap) extras.get(KEYED);
        if (keyed == null) {
            keyed = new java.util.HashMap();
            extras.put(KEYED, keyed);
        }
        boolean queued = keyed.containsKey(key);
        keyed.put(key, operation);
        if (!queued) {
            java.util.HashMap queue = keyed;
            text.runWithoutChangeNotify(() -> {
                kotlin.jvm.functions.Function0 latest = (kotlin.jvm.functions.Function0) queue.remove(key);
                return latest != null ? latest.invoke() : null;
            });
        }
    }

    public static void schedule(app.text.BatchEditable text, Object key, kotlin.jvm.functions.Function0 operation) {
        putKeyedSpan(text, key, operation);
    }

    /**
     * Runs the action with the offset once the text's current edit is over (a watcher may not edit
     * the text while it is told of an edit); an edit in between moves the offset along.
     */
    public static void forEachSpanAt(app.text.BatchEditable text, int offset, kotlin.jvm.functions.Function1 action) {
        forEachSpanRange(text, offset, offset, 0, (start, end) -> action.invoke(start));
    }

    /**
     * Runs the action with the range start..end once the text's current edit is over; a mark of
     * these flags keeps the range in step with the edits in between (EditorLambda kind 12, safeRun,
     * reads it and removes it). A mark dropped meanwhile runs nothing.
     */
    public static void forEachSpanRange(app.text.BatchEditable text, int start, int end, int flags, kotlin.jvm.functions.Function2 action) {
        app.editor.action.MarkSpan range = new app.editor.action.MarkSpan();
        text.setSpan(range, start, end, flags);
        text.runWithoutChangeNotify(new app.editor.action.EditorLambda(text, range, (g7.e_2) action::invoke, 12));
    }
}

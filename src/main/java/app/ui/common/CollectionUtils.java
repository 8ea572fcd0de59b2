package app.ui.common;

import app.text.DepthCounter;
import java.util.List;

/**
 * Shared helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Runs the queued operations in order once no unsafe run is active, emptying the queue. */
    public static void clearWhenIdle(DepthCounter counter, List<? extends kotlin.jvm.functions.Function0<?>> pending) {
        while (counter.getValue() == 0 && !pending.isEmpty()) {
            pending.remove(0).invoke();
        }
    }

    public static void flushPending(DepthCounter counter, List<? extends kotlin.jvm.functions.Function0<?>> pending) {
        clearWhenIdle(counter, pending);
    }

    // Default (empty) bodies of the span and edit listener callbacks, under the names their callers use.
    public static void onSpanAttached(Object text) {}
    public static void onSpanAttachedDefault(Object text) {}
    public static void notifyAttached(Object text) {}
    public static void onSpanInserted(Object text, Object span) {}
    public static void onSpanInsertedDefault(Object text, Object span) {}
    public static void handleSpanInserted(Object text, Object span) {}
    public static void notifyInserted(Object text, Object span) {}
    public static void onSpanRemovedDefault(Object text, Object span) {}
    public static void handleSpanRemoved(Object text, Object span) {}
    public static void notifyRemoved(Object text, Object span) {}
    public static void onSpanReplacedDefault(Object text, Object span) {}
    public static void handleSpanReplaced(Object text, Object span) {}
    public static void notifyReplaced(Object text, Object span) {}
    public static void onTextChanged(Object text) {}
    public static void onTextChangedDefault(Object text) {}
    public static void handleTextChanged(Object text) {}
    public static void detachAll(Object text) {}
    /** The icon shown for an empty folder. */
    public static o0.e_2 emptyIcon() {
        return new o0.e_2("FolderOpen");
    }

    /**
     * Adds an item to a nested menu at the scope's path: label, leading icon, trailing icon, order, enabled (true
     * when its default bit 16 is set) and click.
     */
    public static void menuItem(app.ui.menu.PathNodes scope, String label, g7.e_2 leadingIcon, g7.e_2 trailingIcon, int order,
            boolean enabled, kotlin.jvm.functions.Function0 onClick, R.q_2 composer, int changed, int defaults) {
        scope.nodes.add(new app.ui.menu.MenuItem(label, leadingIcon, trailingIcon, (defaults & 16) != 0 || enabled, onClick::invoke,
                scope.path, order));
    }

    public static void menuItem(app.ui.menu.PathNodes scope, int label, g7.e_2 leadingIcon, g7.e_2 trailingIcon, int order,
            boolean enabled, kotlin.jvm.functions.Function0 onClick, R.q_2 composer, int changed, int defaults) {
        menuItem(scope, composer.getContext().getString(label), leadingIcon, trailingIcon, order, enabled, onClick, composer,
                changed, defaults);
    }

    /** Adds a group to a nested menu at the scope's path, then its content (its items) under the group's path. */
    public static void Group(app.ui.menu.PathNodes scope, String text, g7.e_2 icon, int order, Z.a_2 content, R.q_2 composer,
            int changed) {
        scope.nodes.add(new app.ui.menu.MenuGroup(text, icon, scope.path, order));
        composer.content(content, new app.ui.menu.PathNodes(scope.path.j(text), scope.nodes));
    }

    public static void Group(app.ui.menu.PathNodes scope, int label, g7.e_2 icon, int order, Z.a_2 content, R.q_2 composer,
            int changed) {
        Group(scope, composer.getContext().getString(label), icon, order, content, composer, changed);
    }

    /** A marking state (active, no entries yet) that block fills; SpanRuleMarker passes LayoutManager kind 2. */
    public static app.dispatch.RuleState buildState(kotlin.jvm.functions.Function1 block) {
        app.dispatch.RuleState state = new app.dispatch.RuleState(true, new java.util.LinkedHashMap());
        block.invoke(state);
        return state;
    }

    /** kotlinx-coroutines-guava's Deferred.asListenableFuture: a future completed with the deferred's result. */
    public static P5.o_2 toFuture(kotlinx.coroutines.Deferred<?> deferred) {
        app.async.WeakFutureAdapter future = new app.async.WeakFutureAdapter(new app.async.FutureOwner());
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                future.future.set(deferred.getCompleted());
            } else {
                future.future.setException(cause);
            }
            return kotlin.Unit.INSTANCE;
        });
        return future;
    }

    /** A modal dialog (a bottom sheet): its content in a column. */
    public static void ModalDialog(int changed, R.q_2 composer, Z.a_2 content, e0.p_2 properties, g7.a_2 onDismissRequest,
            boolean dismissible) {
        composer.contentIn(composer.linear(android.widget.LinearLayout.VERTICAL), content, B.v_2.a);
    }

    /** An icon button (its label read for the icon) that opens and closes a menu of what content composes; a tapped item closes it. */
    public static void ActionMenu(Object icon, String label, kotlin.jvm.functions.Function0<kotlin.Unit> content) {
        R.q_2 composer = R.q_2.current();
        R.X_2 expanded = (R.X_2) composer.remember(null, (kotlin.jvm.functions.Function0) () -> R.r_2.N(false, null));
        P.s0_2.button(composer, label, (g7.a_2) () -> {
            expanded.setValue(!(Boolean) expanded.getValue());
            return S6.j_2.a;
        }, null);
        if ((Boolean) expanded.getValue()) {
            android.widget.LinearLayout menu = composer.linear(android.widget.LinearLayout.VERTICAL);
            composer.startNode(menu);
            content.invoke();
            composer.endNode();
            widgets.MenuWidgets.closeOnClick(menu, expanded);
        }
    }

    /** Copies the stream to out (kotlin.io's InputStream.copyTo); the number of bytes copied. */
    public static long copyTo(java.io.InputStream in, java.io.OutputStream out, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    /** An icon button (its label read for the icon) that opens and closes a menu of what content composes. */
    public static void IconMenu(o0.e_2 icon, String label, compose.ContentLambda content, R.q_2 composer, int changed) {
        ActionMenu(icon, label, () -> {
            composer.content(content, B.v_2.a);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The keys bar's command keys: undo, redo, the arrows, Home, End and Tab (EditorCommandAction kinds). */
    private static final int[] KEY_KINDS = {3, 4, 7, 8, 9, 10, 11, 12, 13};
    private static final int[] KEY_LABELS = {com.daltalin.app.R.string.editor_key_undo, com.daltalin.app.R.string.editor_key_redo,
            com.daltalin.app.R.string.editor_key_left, com.daltalin.app.R.string.editor_key_right, com.daltalin.app.R.string.editor_key_up,
            com.daltalin.app.R.string.editor_key_down, com.daltalin.app.R.string.editor_key_home, com.daltalin.app.R.string.editor_key_end,
            com.daltalin.app.R.string.editor_key_tab};

    /**
     * The editor's lower box when no navigation action fills it: the keys bar while its setting is on, the command keys
     * and then a key for each character of the keys setting (settings EditorLambda kind 9 keeps it), which types it.
     */
    public static void defaultContent(String title, app.text.EditableText2 text, R.q_2 composer, int changed) {
        android.content.SharedPreferences prefs = preferences.AppPreferences.get(composer.getContext());
        if (!prefs.getBoolean("com.daltalin.editor.pref.show_keys_bar", true)) {
            return;
        }
        composer.startNode(composer.linear(android.widget.LinearLayout.HORIZONTAL));
        for (int i = 0; i < KEY_KINDS.length; i++) {
            P.s0_2.button(composer, composer.getContext().getString(KEY_LABELS[i]), new app.cursor.EditorCommandAction(text, KEY_KINDS[i]), null);
        }
        for (char c : prefs.getString("com.daltalin.editor.pref.keys", "").toCharArray()) {
            String key = String.valueOf(c);
            P.s0_2.button(composer, key, (g7.a_2) () -> spans.TextSpanUtilsKt.runUserAction(text, (g7.c_2) t -> {
                app.cursor.TextEditingKt.insertText(text, key);
                return S6.j_2.a;
            }), null);
        }
        composer.endNode();
    }
}

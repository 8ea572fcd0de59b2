package app.selection;

import app.filebrowser.ui.FileEntry;
import app.filebrowser.ui.FileKind;

import java.util.Collection;

/**
 * What a file browser lets the user select. A selection is a persistent set of paths; each call returns the new set.
 */
public abstract class BaseSelectionMode {
    /** The kind of node that can be selected. */
    public abstract FileKind getVisibleKind();

    /** Adds the node to the selection if this mode takes it. */
    public abstract kotlinx.collections.immutable.ImmutableSet select(FileEntry node, kotlinx.collections.immutable.ImmutableSet selection);

    /** Adds the nodes this mode takes. */
    public abstract kotlinx.collections.immutable.ImmutableSet selectAll(Collection nodes, kotlinx.collections.immutable.ImmutableSet selection);

    /** Removes a selected node, or selects it. */
    public final kotlinx.collections.immutable.ImmutableSet toggle(FileEntry node, kotlinx.collections.immutable.ImmutableSet selection) {
        String path = node.getPath();
        if (selection.contains(path)) {
            return ((w7.c_2) selection).p(path);
        }
        return select(node, selection);
    }

    /** The string with the given id, in the composition's context. */
    public static String stringResource(R.q_2 composer, int id) {
        return composer.getContext().getString(id);
    }

    /**
     * Runs block(start, end) once the current edit is over, with the range as it is then: the range is marked (with
     * the given span priority) and the mark taken off before block runs; nothing runs if the mark was removed.
     */
    public static void schedule(app.text.EditableText2 text, int start, int end, int priority, g7.e_2 block) {
        app.editor.action.MarkSpan mark = new app.editor.action.MarkSpan();
        // The priority goes in the flags' upper 16 bits (setSpan's default is 1000).
        text.setSpan(mark, start, end, priority << 16);
        text.runWithoutChangeNotify(new app.editor.action.EditorLambda(text, mark, block, 12));
    }

    public static void runInRange(app.text.EditableText2 text, int start, int end, int priority, g7.e_2 block) {
        schedule(text, start, end, priority, block);
    }

    /** Compares two values, null first. */
    public static int compareValues(Comparable a, Comparable b) {
        return a == b ? 0 : a == null ? -1 : b == null ? 1 : a.compareTo(b);
    }

    // ---- the code editor: the Java editor's preferences, the indent setting dialog, and installing a language ----

    public static boolean syntaxHighlighting(R.q_2 composer) {
        return (Boolean) app.settings.StringFormat2.booleanPreference(composer, "com.daltalin.lang.java.pref.syntax_highlighting", true, composer);
    }

    public static int indentSize(R.q_2 composer) {
        return ((Number) app.settings.StringFormat2.intPreference(composer, "com.daltalin.lang.java.pref.indent", 4, composer)).intValue();
    }

    public static boolean useTabs(R.q_2 composer) {
        return (Boolean) app.settings.StringFormat2.booleanPreference(composer, "com.daltalin.lang.java.pref.use_tabs_for_indenting", false, composer);
    }

    public static boolean autoDeleteIndent(R.q_2 composer) {
        return (Boolean) app.settings.StringFormat2.booleanPreference(composer, "com.daltalin.lang.java.pref.auto_delete_indent", true, composer);
    }

    public static boolean autoCompletion(R.q_2 composer) {
        return (Boolean) app.settings.StringFormat2.booleanPreference(composer, "com.daltalin.lang.java.pref.auto_completion", true, composer);
    }

    /**
     * The indent prompt: the preview, a field holding value, OK (the evaluator takes the typed text and answers true
     * when it stored it, which closes the prompt through dismiss) and Cancel (dismiss).
     */
    public static void indentSetting(Object preview, String value, kotlin.jvm.functions.Function1 evaluator,
            kotlin.jvm.functions.Function0 dismiss, R.q_2 composer, int changed) {
        android.content.Context context = composer.getContext();
        composer.startNode(composer.linear(android.widget.LinearLayout.VERTICAL));
        composer.content(preview, null);
        String[] typed = (String[]) composer.remember("indentSetting", () -> new String[]{value});
        composer.emit(P.H1_2.editText(composer, typed[0], (g7.c_2) text -> {
            typed[0] = (String) text;
            return S6.j_2.a;
        }, null));
        P.s0_2.button(composer, context.getString(android.R.string.ok), (g7.a_2) () -> {
            if (Boolean.TRUE.equals(evaluator.invoke(typed[0]))) {
                dismiss.invoke();
            }
            return S6.j_2.a;
        }, null);
        P.s0_2.button(composer, context.getString(android.R.string.cancel), dismiss, null);
        composer.endNode();
    }

    /**
     * Installs a language's support on the text, once: its rule spans (bracket pairs, comment continuation, tag
     * closing), the completion engine when given, and the marking by its indent rules (whose span adds the indenter,
     * given the indent unit, flag and auto delete indent) and, with highlighting on, its grammar, which is loaded in
     * the background first.
     */
    public static void editor(com.daltalin.core.AppContext context, app.text.EditableText2 text, java.util.List rules,
            app.lexer.SettingsEntry grammarEntry, boolean highlighting, java.util.List indentRules, String indent, boolean flag,
            boolean autoDeleteIndent, app.editor.delimiter.AutoCompletionEngine engine, R.q_2 composer, int changed, int defaults) {
        composer.remember(text, () -> {
            if (text.getFirstSpanOfType(app.indent.IndentRulesSpan.class) != null) {
                return S6.j_2.a;
            }
            for (Object rule : rules) {
                text.applySpanToAll((app.editor.action.TextSpan) rule, 0);
            }
            if (engine != null) {
                text.applySpanToAll(engine, 0);
            }
            app.indent.IndentRulesSpan indentSpan = new app.indent.IndentRulesSpan(indentRules);
            android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
            Runnable setUnit = () -> {
                app.indent.Indenter indenter = (app.indent.Indenter) text.getFirstSpanOfType(app.indent.Indenter.class);
                if (indenter != null) {
                    indenter.setIndentUnit(indent);
                    // flag: the indent comes from the rules alone (bracket languages); else a line keeps the one above's
                    indenter.setSkipFirstLine(flag);
                    // auto delete indent: Backspace in an indent removes an indent unit, else one blank
                    indenter.setIndentMode(autoDeleteIndent ? app.indent.IndentMode.NORMAL : app.indent.IndentMode.NONE);
                }
            };
            if (highlighting) {
                android.content.Context appContext = composer.getContext();
                app.operations.ThreadUtils.executor.submit(() -> {
                    grammar.Grammar loaded = grammarEntry.load(appContext);
                    main.post(() -> {
                        app.dispatch.ManagedSpan.attach(text, java.util.List.of(loaded, indentSpan));
                        main.post(setUnit);
                    });
                });
            } else {
                app.dispatch.ManagedSpan.attach(text, java.util.List.of(indentSpan));
                main.post(setUnit);
            }
            return S6.j_2.a;
        });
    }
}

package app.lang.settings;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;

import app.editor.delimiter.AutoCompletionEngine;
import app.editor.delimiter.AutoCompletionState;
import app.text.EditableText2;
import app.text.TextIndex;

import com.daltalin.app.AppActivity;
import com.daltalin.app.AppLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import widget.EditorView;

/**
 * Test support: an editor view on a text with a language installed as the editor window installs it
 * (LanguageProvider.createDocument, then the item's Settings composable, which calls BaseSelectionMode.editor),
 * typed into through the view's input connection as an input method types.
 */
public final class LanguageEditor {
    public final EditableText2 text;
    public final EditorView view;
    /** The app's screen when the editor is the app's (open), else null. */
    public final View root;
    private final InputConnection input;

    public LanguageEditor(AppActivity activity, int kind, String fileName, String content) {
        this(new EditorView(activity, new EditableText2(content)), null);
        LanguageSettingsItem item = new LanguageProvider(activity.session, kind).createDocument(Uri.fromFile(new File("/x", fileName)), text);
        R.ComposerImpl.setContent(new FrameLayout(activity), activity, (composer, changed) -> {
            item.Settings((app.runtime.GroupComposer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        // highlighting: the grammar loads in the background, then the rule marker is attached on the main thread
        for (int i = 0; i < 100 && text.getFirstSpanOfType(app.dispatch.ManagedSpan.class) == null; i++) {
            idle();
        }
        idle();
    }

    private LanguageEditor(EditorView view, View root) {
        this.view = view;
        this.root = root;
        text = view.getText();
        input = view.onCreateInputConnection(new EditorInfo());
    }

    /** The editor of the window the app shows when started with the file (AppLauncher.start), its language installed. */
    public static LanguageEditor open(File file) throws InterruptedException {
        View root = AppLauncher.start(file.getPath()).findViewById(android.R.id.content);
        LanguageEditor editor = new LanguageEditor(AppLauncher.views(root).stream().filter(EditorView.class::isInstance)
                .map(EditorView.class::cast).findFirst().get(), root);
        for (int i = 0; i < 100 && editor.text.getFirstSpanOfType(app.dispatch.ManagedSpan.class) == null; i++) {
            idle();
        }
        return editor;
    }

    /** Clicks the view that shows the text (a row: the clickable view around it) on the app's screen. */
    public LanguageEditor click(String shown) {
        AppLauncher.clickable(root, shown, 0).performClick();
        idle();
        return this;
    }

    /** Puts the caret at offset and types s there. */
    public LanguageEditor type(int offset, String s) {
        app.cursor.TextEditingKt.setCursorAt(text, offset);
        input.commitText(s, 1);
        idle();
        return this;
    }

    public int caret() {
        return TextIndex.absoluteIndex(app.cursor.TextEditingKt.cursorOf(text).index);
    }

    /** The completions listed once the background lookup is over, as strings of their items' names. */
    public List<String> completions() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 100 && names.isEmpty(); i++) {
            idle();
            AutoCompletionState state = AutoCompletionEngine.stateOf(text);
            if (state.pendingTask == null || state.pendingTask.isDone()) {
                for (Object item : state.getCompletions()) {
                    names.add(name(item));
                }
                if (state.pendingTask != null) {
                    break;
                }
            }
        }
        return names;
    }

    private static String name(Object item) {
        for (String field : new String[]{"name", "element"}) {
            try {
                Object value = item.getClass().getField(field).get(item);
                return value instanceof app.index.ElementInfo ? ((app.index.ElementInfo) value).getName() : String.valueOf(value);
            } catch (ReflectiveOperationException e) {
                // try the next field
            }
        }
        return item.toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

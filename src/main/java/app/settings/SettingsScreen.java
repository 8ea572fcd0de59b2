/*
 * Routes a VIEW intent for a file to an editor window and composes the editor's settings page from
 * section methods, each adding a group of rows. receive first looks for an open EditorWindow with
 * the same URI and only creates a window when none matches. Checkbox rows go through check, which
 * reads SharedPreferences from AppPreferences and hands each toggle to a PreferenceChangeListener
 * of the row's kind. Picker rows follow their value through rememberPreference and open a
 * PreferenceOptionsProvider of their kind. The plugins compose their own rows from the advanced
 * section.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.CheckBox;

import app.ui.ComposeLambda;
import app.ui.SettingsHostBase;
import app.ui.menu.LayoutScope;
import com.daltalin.core.AppContext;
import com.daltalin.core.BaseComposable;
import com.daltalin.editor.EditorWindow;

import java.util.List;

/**
 * The editor service: opens a VIEW intent's file in an editor window, holds the language plugins, and shows the
 * editor settings in the settings window (font, font size 10-60, word wrap, line numbers, keys bar and its keys,
 * auto-save, the plugins' own settings), then the extra entries.
 */
public final class SettingsScreen extends BaseComposable {
    /**
     * Every element is cast to SpanMarker in settings, so an element of any other type fails there
     * with a ClassCastException.
     */
    public final List plugins;
    public final c0.q_2<SettingsEntry> entries = new c0.q_2<>();

    public SettingsScreen(AppContext context, List plugins) {
        super(context);
        this.plugins = plugins;
    }

    @Override
    public boolean receive(Intent intent) {
        // Example: a VIEW intent for an https link returns false here, while a VIEW intent for a
        // content URI is always taken and answers true.
        Uri uri = intent.getData();
        // Web links are the browser's (BrowserPluginHost); the editor reads files (file and content URIs).
        if (!Intent.ACTION_VIEW.equals(intent.getAction()) || uri == null || "http".equals(uri.getScheme())
                || "https".equals(uri.getScheme())) {
            return false;
        }
        // A file already open in an editor window brings that window to the front.
        for (EditorWindow open : context.window.findAll(EditorWindow.class)) {
            // The match is by Uri equality, so the same file reached through a URI that differs in
            // form opens a second window.
            if (open.getFileUri().equals(uri)) {
                SettingsHostBase.openWindow(open);
                return true;
            }
        }
        // This is reached only when no open editor window holds the URI.
        SettingsHostBase.openWindow(new EditorWindow(context, uri, null));
        return true;
    }

    @Override
    public void renderInLayoutScope(LayoutScope scope, R.q_2 composer, int changed) {
        // The page's layout is built by ComposeLambda of kind 3, which is handed this service.
        new ComposeLambda(3, this).f(scope, composer, changed);
    }

    public final void generalSection(LayoutScope scope, R.q_2 composer, int changed) {
        // The general section has a single row, the auto-save checkbox.
        autoSave(scope, composer, changed);
    }

    public final void appearanceSection(LayoutScope scope, R.q_2 composer, int changed) {
        font(scope, composer, changed);
        fontSize(scope, composer, changed);
    }

    public final void editorSection(LayoutScope scope, R.q_2 composer, int changed) {
        wordWrap(scope, composer, changed);
        showLineNumbers(scope, composer, changed);
    }

    public final void keyboardSection(LayoutScope scope, R.q_2 composer, int changed) {
        showKeyBar(scope, composer, changed);
        keys(scope, composer, changed);
    }

    public final void filesSection(LayoutScope scope, R.q_2 composer, int changed) {
    }

    public final void backupSection(LayoutScope scope, R.q_2 composer, int changed) {
    }

    public final void advancedSection(LayoutScope scope, R.q_2 composer, int changed) {
        // The advanced section is where every plugin's own settings are composed, in the plugins
        // list's order.
        settings(scope, composer, changed);
    }

    public final void autoSave(LayoutScope scope, R.q_2 composer, int changed) {
        // The last argument is passed on as the PreferenceChangeListener kind; the checkboxes use
        // 0, 3, 4 and 5, one kind each.
        check(composer, com.daltalin.app.R.string.shell_auto_save, "com.daltalin.editor.pref.auto_save", true, 0);
    }

    public final void wordWrap(LayoutScope scope, R.q_2 composer, int changed) {
        check(composer, com.daltalin.app.R.string.shell_word_wrap, "com.daltalin.editor.pref.word_wrap", false, 3);
    }

    public final void showLineNumbers(LayoutScope scope, R.q_2 composer, int changed) {
        check(composer, com.daltalin.app.R.string.shell_line_numbers, "com.daltalin.editor.pref.show_line_numbers", true, 4);
    }

    public final void showKeyBar(LayoutScope scope, R.q_2 composer, int changed) {
        check(composer, com.daltalin.app.R.string.shell_keys_bar, "com.daltalin.editor.pref.show_keys_bar", true, 5);
    }

    /** The font picker: with JetBrains Mono where fonts load from resources (API 26), else the system fonts. */
    public final void font(LayoutScope scope, R.q_2 composer, int changed) {
        // Both branches show the same label and stored key; they differ only in the picker kind
        // handed to PreferenceOptionsProvider.
        if (Build.VERSION.SDK_INT >= 26) {
            fontNew(scope, composer, changed);
        } else {
            fontOld(scope, composer, changed);
        }
    }

    public final void fontNew(LayoutScope scope, R.q_2 composer, int changed) {
        // The default key is the same one FontFamilyOptionCompanion.resolve falls back to for an
        // unknown key, so an unset preference and an unknown one show the same font.
        P.s0_2.button(composer, context.getString(com.daltalin.app.R.string.shell_font, preference(composer, "com.daltalin.editor.pref.font", "jetbrains-mono")), new PreferenceOptionsProvider(this, 1), null);
    }

    public final void fontOld(LayoutScope scope, R.q_2 composer, int changed) {
        P.s0_2.button(composer, context.getString(com.daltalin.app.R.string.shell_font, preference(composer, "com.daltalin.editor.pref.font", "jetbrains-mono")), new PreferenceOptionsProvider(this, 2), null);
    }

    public final void fontSize(LayoutScope scope, R.q_2 composer, int changed) {
        // An unset font size shows as 22; the picker is PreferenceOptionsProvider of kind 0.
        P.s0_2.button(composer, context.getString(com.daltalin.app.R.string.shell_font_size, preference(composer, "com.daltalin.editor.pref.font_size", 22)), new PreferenceOptionsProvider(this, 0), null);
    }

    /** The keys bar's keys: a click opens a field whose OK keeps its characters (EditorLambda kind 9). */
    public final void keys(LayoutScope scope, R.q_2 composer, int changed) {
        // The label reads the stored string directly, so it changes only when this row is composed
        // again.
        String keys = prefs().getString("com.daltalin.editor.pref.keys", "");
        // The dialog flag is remembered with a null key, so it survives recomposition and resets
        // only when this row leaves the composition.
        R.X_2 showKeysDialog = (R.X_2) composer.remember(null, () -> R.r_2.N(false, null));
        // Keyed by the stored string: when the saved keys change, the field starts again from
        // them; otherwise the typed text is kept between compositions.
        R.X_2 input = (R.X_2) composer.remember(keys, () -> R.r_2.N(keys, null));
        P.s0_2.button(composer, context.getString(com.daltalin.app.R.string.shell_keys, keys), (g7.a_2) () -> {
            showKeysDialog.setValue(true);
            return S6.j_2.a;
        }, null);
        // The field and its OK button are shown only while the flag is true; OK receives both
        // input and the flag through EditorLambda.
        if ((Boolean) showKeysDialog.getValue()) {
            // Each edit is written into input, so OK sees the latest typed text.
            P.H1_2.a(input.getValue(), (g7.c_2) value -> {
                input.setValue(value);
                return S6.j_2.a;
            }, null, true, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null,
                    null, composer, 0, 0, 0);
            P.s0_2.button(composer, composer.getContext().getString(android.R.string.ok), new app.editor.action.EditorLambda(this, input, showKeysDialog, 9), null);
        }
    }

    /** The language plugins' own settings. */
    public final void settings(LayoutScope scope, R.q_2 composer, int changed) {
        // The composer is cast to the plugin API's Composer type, so it must be an instance of
        // that type.
        for (Object plugin : plugins) {
            ((SpanMarker) plugin).drawIndentSettings(scope, (app.compose.runtime.Composer) composer, 0);
        }
    }

    /** A preference's value, followed as it changes (a picker's choice shows at once). */
    private Object preference(R.q_2 composer, String key, Object defaultValue) {
        // getValue is read during composition, so a change to the preference recomposes the row
        // and its label shows the new choice.
        return app.navigation.NavHierarchy.rememberPreference(prefs(), key, defaultValue, composer, 48).getValue();
    }

    private android.content.SharedPreferences prefs() {
        // The SharedPreferences are fetched anew on each call rather than held in a field.
        return preferences.AppPreferences.get(context);
    }

    private void check(R.q_2 composer, int label, String key, boolean defaultValue, int listener) {
        // A new CheckBox is built on each composition, and its checked state is read from the
        // preference at build time.
        CheckBox box = new CheckBox(composer.getContext());
        box.setText(context.getString(label));
        box.setChecked(prefs().getBoolean(key, defaultValue));
        box.setOnCheckedChangeListener((v, checked) -> {
            // The change is handed on first and the composer invalidated after, so the box rebuilt
            // on the next composition reads the preference again.
            new PreferenceChangeListener(this, listener).n(checked);
            composer.invalidate();
        });
        composer.emit(box);
    }
}

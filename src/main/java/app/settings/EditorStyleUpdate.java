/*
 * Applies the captured editor settings to an EditorView and its text on each call: colors and dark
 * mode, the theme spans, typeface, text size, wrapping, the bidi watcher and the line-number span.
 * Span changes are made only when the current state differs, so repeated calls with the same
 * settings leave the text's spans as they are. The window supplies the context whose resources
 * load the default font.
 */
package app.settings;

import app.editor.action.EditorBidiWatcher;
import app.editor.action.LineNumberSpan;
import app.editor.action.ThemeSpan;
import app.editor.action.ThemeSpan2;

import app.text.EditableText2;

import app.ui.SettingsHostBase;
import app.ui.ThemeProvider;

import android.graphics.Typeface;
import android.os.Build;

import com.daltalin.editor.EditorWindow;

import h7.Intrinsics;

import widget.EditorView;

import themes.Theme;

public final class EditorStyleUpdate implements kotlin.jvm.functions.Function1 {
    public final int $primaryColor;
    public final boolean $wordWrap;
    public final EditorWindow this$0;
    public final FontFamilyOption $font;
    public final ThemeProvider $theme;
    public final EditableText2 $text;
    public final boolean $darkMode;
    public final int $textSize;
    public final boolean $bidiActive;
    public final boolean $lineNumbers;

    public EditorStyleUpdate(int primaryColor, int textSize, ThemeProvider themeProvider, FontFamilyOption fontFamilyOption, EditorWindow editorWindow, EditableText2 editableText2, boolean darkMode, boolean wordWrap, boolean bidiActive, boolean lineNumbers) {
        this.$primaryColor = primaryColor;
        this.$darkMode = darkMode;
        this.$text = editableText2;
        this.$theme = themeProvider;
        this.$font = fontFamilyOption;
        this.this$0 = editorWindow;
        this.$textSize = textSize;
        this.$wordWrap = wordWrap;
        this.$bidiActive = bidiActive;
        this.$lineNumbers = lineNumbers;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj1) {
        EditorView editorView = (EditorView) obj1;
        EditableText2 editableText2 = this.$text;
        Intrinsics.f("$text", editableText2);
        ThemeProvider themeProvider = this.$theme;
        Intrinsics.f("$theme", themeProvider);
        FontFamilyOption fontFamilyOption = this.$font;
        Intrinsics.f("$font", fontFamilyOption);
        SettingsHostBase settingsHostBase = this.this$0;
        Intrinsics.f("this$0", settingsHostBase);
        Intrinsics.f("editorView", editorView);
        editorView.setPrimaryColor(this.$primaryColor);
        editorView.setDarkMode(this.$darkMode);
        Theme currentTheme = themeProvider.getTheme();
        // The applied theme is taken from the first ThemeSpan2 found at the end of the text; with
        // no such span it counts as null, so a null theme on text without theme spans triggers no
        // span work.
        ThemeSpan2 themeSpan2 = (ThemeSpan2) editableText2.getFirstSpan(editableText2.length(), ThemeSpan2.class);
        if (!Intrinsics.areEqual(currentTheme, themeSpan2 != null ? themeSpan2.theme : null)) {
            // Both theme span types are removed together and applied together, so they stay in
            // step: the previous theme's spans go, and a null theme leaves none.
            if (themeSpan2 != null) {
                editableText2.removeSpan(themeSpan2);
            }
            ThemeSpan themeSpan = (ThemeSpan) editableText2.getFirstSpan(editableText2.length(), ThemeSpan.class);
            if (themeSpan != null) {
                editableText2.removeSpan(themeSpan);
            }
            if (currentTheme != null) {
                editableText2.applySpanToAll(new ThemeSpan2(currentTheme), 0);
                editableText2.applySpanToAll(new ThemeSpan(currentTheme), 0);
            }
        }
        int ordinal = fontFamilyOption.ordinal();
        Typeface typeface;
        // Enum order maps to typefaces: 0 loads a font from the window's resources on API 26 and
        // above and falls back to monospace below, 1 to 4 pick the platform families, and any
        // higher ordinal throws.
        if (ordinal == 0) {
            typeface = Build.VERSION.SDK_INT >= 26 ? fonts.TypefaceLoader.fromResources(settingsHostBase.context.getResources()) : Typeface.MONOSPACE;
        } else if (ordinal == 1) {
            typeface = Typeface.MONOSPACE;
        } else if (ordinal == 2) {
            typeface = Typeface.SANS_SERIF;
        } else if (ordinal == 3) {
            typeface = Typeface.SERIF;
        } else if (ordinal == 4) {
            typeface = Typeface.DEFAULT;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        editorView.setTypeface(typeface);
        // The setting is treated as dp and converted to pixels with the view's own context before
        // it is applied.
        editorView.setTextSize(new units.DensityValue(this.$textSize, units.DensityUnit.DP).toPixels(editorView.getContext()));
        // Wrapping and horizontal scrolling are opposites, so wordWrap true turns horizontal
        // scrolling off.
        editorView.setScrollHorizontally(!this.$wordWrap);
        Object firstSpan = editableText2.getFirstSpan(editableText2.length(), EditorBidiWatcher.class);
        // The text must already carry an EditorBidiWatcher span; the null check stops here when it
        // does not.
        Intrinsics.checkNotNull(firstSpan);
        EditorBidiWatcher editorBidiWatcher = (EditorBidiWatcher) firstSpan;
        boolean z = this.$bidiActive;
        // The host's thread check runs before the watcher's state is read or written.
        editorBidiWatcher.host.checkThread();
        // Only a real change acts: the flag is stored, the worker is interrupted, and turning the
        // watcher off also runs one check at once.
        if (editorBidiWatcher.active != z) {
            editorBidiWatcher.active = z;
            editorBidiWatcher.worker.interrupt();
            if (!z) {
                editorBidiWatcher.runCheck();
            }
        }
        // At most one line-number span is kept: one is added across the whole text when none is
        // found, and the first one found is removed when numbers are off.
        if (this.$lineNumbers) {
            LineNumberSpan.pool.getClass();
            if (((LineNumberSpan) editableText2.getFirstSpan(editableText2.length(), LineNumberSpan.class)) == null) {
                editableText2.applySpanToAll(new LineNumberSpan(editableText2), 0);
            }
        } else {
            LineNumberSpan.pool.getClass();
            LineNumberSpan lineNumberSpan = (LineNumberSpan) editableText2.getFirstSpan(editableText2.length(), LineNumberSpan.class);
            if (lineNumberSpan != null) {
                editableText2.removeSpan(lineNumberSpan);
            }
        }
        return S6.Unit.INSTANCE;
    }
}

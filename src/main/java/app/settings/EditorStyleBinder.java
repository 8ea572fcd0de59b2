/*
 * Two-argument function that builds an EditorLambda of kind 0, which creates the EditorView, and
 * an EditorStyleUpdate, which applies the captured style settings, then passes both to W0.k_2.a.
 * Each object is read back from the composer and replaced only when one of the per-input checks
 * returns true or the value read equals R.l_2.a; otherwise the earlier instance is reused.
 */
package app.settings;

import app.text.EditableText2;

import app.ui.ThemeProvider;

import com.daltalin.editor.EditorWindow;

public final class EditorStyleBinder implements kotlin.jvm.functions.Function2 {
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

    public EditorStyleBinder(int primaryColor, int textSize, ThemeProvider themeProvider, FontFamilyOption fontFamilyOption, EditorWindow editorWindow, EditableText2 editableText2, boolean darkMode, boolean wordWrap, boolean bidiActive, boolean lineNumbers) {
        this.this$0 = editorWindow;
        this.$primaryColor = primaryColor;
        this.$text = editableText2;
        this.$darkMode = darkMode;
        this.$theme = themeProvider;
        this.$font = fontFamilyOption;
        this.$textSize = textSize;
        this.$wordWrap = wordWrap;
        this.$bidiActive = bidiActive;
        this.$lineNumbers = lineNumbers;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        R.q_2 composer = (R.q_2) obj;
        // The whole body is skipped, with only composer.P called, when the low two bits of the
        // second argument equal 2 and composer.B returns true; for example 6 gives 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.V(-227617926);
            EditorWindow editorWindow = this.this$0;
            // The view factory depends only on the window, primary color and text, so only those
            // three inputs are checked for it.
            boolean changed = composer.i(editorWindow) | composer.e(this.$primaryColor) | composer.i(this.$text);
            Object rememberedValue = composer.K();
            R.T_2 empty = R.l_2.a;
            if (changed || rememberedValue == empty) {
                rememberedValue = new EditorLambda(editorWindow, this.$primaryColor, this.$text, 0);
                composer.g0(rememberedValue);
            }
            kotlin.jvm.functions.Function1 evaluator = (kotlin.jvm.functions.Function1) rememberedValue;
            composer.t(false);
            composer.V(-227606354);
            // The | operator does not short-circuit, so each check runs on every pass even after
            // an earlier one returns true.
            boolean changed2 = composer.e(this.$primaryColor) | composer.h(this.$darkMode) | composer.i(this.$text) | composer.i(this.$theme) | composer.g(this.$font);
            // Together the two expressions check all ten captured inputs, five in each, before
            // deciding whether to rebuild the updater.
            boolean changed3 = composer.i(editorWindow) | changed2 | composer.e(this.$textSize) | composer.h(this.$wordWrap) | composer.h(this.$bidiActive) | composer.h(this.$lineNumbers);
            Object rememberedValue2 = composer.K();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new EditorStyleUpdate(this.$primaryColor, this.$textSize, this.$theme, this.$font, this.this$0, this.$text, this.$darkMode, this.$wordWrap, this.$bidiActive, this.$lineNumbers);
                composer.g0(rememberedValue2);
            }
            kotlin.jvm.functions.Function1 evaluator2 = (kotlin.jvm.functions.Function1) rememberedValue2;
            composer.t(false);
            W0.k_2.a(evaluator, null, evaluator2, composer, 0, 2);
        }
        return S6.Unit.INSTANCE;
    }
}

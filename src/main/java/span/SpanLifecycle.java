/*
 * Recomposes SignatureUtils.drawModifier with the modifier and draw callback it captured when
 * invoked with a composer, and returns Unit.
 */
package span;

import app.index.SignatureUtils;

import functions.Evaluator;

import theme.ThemeMode;

/**
 * Restart lambda of SignatureUtils.drawModifier (kind 8): composes it again with the same arguments.
 */
public final class SpanLifecycle implements g7.e_2 {
    public final ThemeMode modifier;
    public final Evaluator onDraw;
    public final int changed;
    public final int kind;

    public SpanLifecycle(ThemeMode modifier, Evaluator onDraw, int changed, int kind) {
        this.modifier = modifier;
        this.onDraw = onDraw;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        // The saved changed flags get their lowest bit set before R.r_2.W, so 4 becomes 5. The
        // composer argument is cast to runtime.ComposeContext and must be one.
        SignatureUtils.drawModifier(this.modifier, this.onDraw, (runtime.ComposeContext) composer, R.r_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

package layout;

import app.text.BatchEditable;
import text.rendering.block.LayoutEngine;
import text.rendering.block.RenderContext;

/** Finds the layout engine showing a text: the one whose RenderContext span is on it. */
public final class LayoutExtensionsKt {
    private LayoutExtensionsKt() {
    }

    public static LayoutEngine getLayoutEngine(BatchEditable text) {
        Object context = text.getFirstSpanOfType(RenderContext.class);
        return context == null ? null : ((RenderContext) context).layoutEngine;
    }
}

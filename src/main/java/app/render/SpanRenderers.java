package app.render;

/** Default (empty) body of SpanRenderer.applyRange. */
public final class SpanRenderers {
    private SpanRenderers() {
    }

    public static void applyRange(Object context, Object text, Object renderer, Object canvas) {
    }
}

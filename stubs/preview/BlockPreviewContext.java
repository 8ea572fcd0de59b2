package preview;

/** Stand-in for Jetpack Compose's Modifier.Companion (the empty modifier) under the name preview.BlockPreviewContext. */
public final class BlockPreviewContext {
    public static final e0.p_2 DEFAULT = new e0.p_2() {
    };

    private BlockPreviewContext() {
    }
}

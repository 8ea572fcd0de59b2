package text.rendering.block;

/** Told when the visible area of the editor changes. */
public interface ViewportListener {
    void onViewportChanged(int width, int height);
}

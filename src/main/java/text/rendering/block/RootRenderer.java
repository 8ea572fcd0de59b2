package text.rendering.block;

/** The top of the layout: its children are the laid out blocks and lines, top to bottom. */
public class RootRenderer extends BaseRenderer {
    public final RendererList children = new RendererList(this);

    public RootRenderer() {
        rendererList = children;
    }
}

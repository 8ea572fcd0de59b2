package text.rendering.block;

import android.graphics.Canvas;
import app.collection.LinkedNode;
import java.util.HashMap;
import spans.SpanCursor;

/**
 * A box of the editor's layout: it sits in its parent's RendererList, linked to its siblings, and
 * keeps the tree data of the node it was built for in nodeStorage.
 */
public abstract class BaseRenderer extends LinkedNode {
    public BaseRenderer parent;
    /** The renderers inside this one; null when it holds none. */
    public RendererList rendererList;
    public final HashMap<Object, Object> nodeStorage = new HashMap<>();
    public boolean isTouchable = true;
    public boolean needsLayout = true;
    public float x;
    public float y;
    public float width;
    public float height;
    /** The layout this renderer belongs to; null for a root built without one. */
    public RenderContext context;
    /** The baseline, from the top. */
    public float baselineOffset;

    public BaseRenderer() {
    }

    /** A block renderer (BlockRenderer) gets a list for the renderers it holds. */
    public BaseRenderer(RenderContext context) {
        this.context = context;
        if (this instanceof BlockRenderer) rendererList = new RendererList(this);
    }

    public float left() {
        return x;
    }

    public float top() {
        return y;
    }

    public float right() {
        return x + width;
    }

    public float bottom() {
        return y + height;
    }

    public float baseline() {
        return y + baselineOffset;
    }

    /** Places the renderer at the given bounds. */
    public void place(float left, float top, float right, float bottom, float baseline) {
        x = left;
        y = top;
        width = right - left;
        height = bottom - top;
        baselineOffset = baseline - top;
        needsLayout = false;
    }

    /** Whether the renderer waits for a layout. */
    public boolean isInvalid() {
        return needsLayout;
    }

    /** Whether an invalid renderer needs the layout run again before it is read. */
    public boolean requiresRelayout() {
        return needsLayout && parent != null;
    }

    /** Measures for the width and height specs; returns a measure (see MeasureKt). */
    public long measure(long widthMeasureSpec, long heightMeasureSpec) {
        return MeasureKt.measureOf(MeasureStatus.COMPLETELY_MEASURED, (int) width, (int) height);
    }

    /** Places the children within the bounds set by place. */
    public void layout() {
        needsLayout = false;
    }

    public void draw(editor.SpanContext canvas) {
        RendererList children = getChildren();
        if (children != null) {
            for (Object child : children) {
                ((BaseRenderer) child).draw(canvas);
            }
        }
    }

    public RendererList getChildren() {
        return rendererList;
    }

    public int getTop() {
        return (int) y;
    }

    public int getBottom() {
        return (int) (y + height);
    }

    public float getLeft() {
        return x;
    }

    public float getRight() {
        return x + width;
    }

    public int getY() {
        return (int) y;
    }

    public boolean isVisible() {
        return true;
    }

    /** Lays the renderer out from the given top; returns its bottom. */
    public float layout(LayoutEngine engine, float top) {
        y = top;
        needsLayout = false;
        RendererList children = getChildren();
        if (children != null) {
            float bottom = top;
            float right = 0;
            for (Object node : children) {
                BaseRenderer child = (BaseRenderer) node;
                bottom = child.layout(engine, bottom);
                right = Math.max(right, child.getRight());
            }
            width = right;
            height = bottom - top;
        }
        return y + height;
    }

    public void draw(LayoutEngine engine, Canvas canvas) {
        RendererList children = getChildren();
        if (children != null) {
            for (Object child : children) {
                ((BaseRenderer) child).draw(engine, canvas);
            }
        }
    }

    /** A touch for this renderer; true when it used it. */
    public boolean onTouch(SpanCursor event) {
        return false;
    }
}

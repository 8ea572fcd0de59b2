/*
 * Stacks a block's children top to bottom: measure takes the widest child's width, resolved
 * against the width spec, and sums their heights, while layout places each child at the box's full
 * width directly below the one before.
 */
package text.rendering.block

import text.rendering.spec.resolve

/** The box of a block renderer that holds the block's content: its children, top to bottom. */
class ContentBox(context: RenderContext) : BaseRenderer(context) {

    init {
        rendererList = RendererList<BaseRenderer>(this)
    }

    override fun measure(widthMeasureSpec: Long, heightMeasureSpec: Long): Long {
        var width = 0
        var height = 0
        for (child in rendererList) {
            val measure = (child as BaseRenderer).measure(widthMeasureSpec, heightMeasureSpec)
            width = maxOf(width, measure.width())
            height += measure.height()
        }
        return measureOf(MeasureStatus.COMPLETELY_MEASURED, width.resolve(widthMeasureSpec), height)
    }

    override fun layout() {
        var top = top()
        for (child in rendererList) {
            child as BaseRenderer
            // Keeps the child's own height and baselineOffset, which place derives back from these
            // bounds; a child of height zero leaves top where it was.
            child.place(left(), top, right(), top + child.height, top + child.baselineOffset)
            child.layout()
            top += child.height
        }
        needsLayout = false
    }
}

/*
 * Keeps a tree of renderers in step with the span tree that a TreeSpan builds over BlockSpan
 * markers in a BatchEditable text. onAttach finds or creates that tree and a boundary span, then
 * builds one renderer per node, links it to the node under RENDERER_KEY, and links the node back
 * in the renderer's node storage. The node and line callbacks then insert, detach, re-range or
 * shift renderers, where one paragraph's TextRenderer may be a chain of fragments. findRendererAt
 * walks the tree to the node at a text index, relayouts until the renderers on its path are valid,
 * and picks the fragment holding the index. onAttach must run before anything else, because
 * engine, text and treeSpan are lateinit.
 */
package text.rendering.block

import app.editor.action.TextSpan
import app.editor.action.LineSpan as BlockBoundarySpan
import app.editor.action.TextSpanMarker as BlockSpan
import app.editor.action.LineNumberBlock
import app.editor.action.LineNumberSpan
import app.editor.action.LineSpan2 as LineSpan
import app.editor.action.MarkerListener
import app.editor.action.NodeListener
import app.editor.action.RootSpan
import app.editor.action.SpanEventListener
import app.editor.action.SpanNode
import app.editor.action.StyledSpan
import app.editor.action.TreeListener
import app.editor.action.TreeSpan
import app.text.Affinity
import app.text.BatchEditable
import app.text.TextIndex
import app.text.TextRanges
import layout.LayoutExtensionsKt
import app.collection.LongSparseMap

private const val RENDERER_KEY = "com.daltalin.text.rendering.BlockRendererController.key.renderer"
private const val NODE_KEY = "com.daltalin.text.rendering.BlockRendererController.key.node"
private const val BLOCK_SPAN_KEY = "com.daltalin.text.rendering.BlockRendererController.key.block_span"

public class BlockRendererController(
    rootRenderer: RootRenderer
) : TextSpan(), NodeListener, SpanEventListener, TreeListener, MarkerListener {

    /**
     * Held as BaseRenderer so getChildren can match it by identity and use its rendererList
     * directly.
     */
    private val rootRenderer: BaseRenderer = rootRenderer
    private lateinit var engine: LayoutEngine
    private lateinit var text: BatchEditable
    private lateinit var treeSpan: TreeSpan
    private val blockSpanClass: Class<BlockSpan> = BlockSpan::class.java
    /**
     * Keyed by the serial of a StyledSpan's attribute; registerRenderer throws if a second
     * renderer is registered for the same serial.
     */
    private val rendererMap = LongSparseMap<BaseRenderer>()

    private val context: RenderContext
        get() = engine.context

    public override fun getPriority(): Int
        = -196601

    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = -133375988
    override fun getType(): Class<BlockSpan> = blockSpanClass
    override fun toString(): String = "BlockRendererController"

    override fun onAttach(text: BatchEditable, start: Int, end: Int, flags: Int, reattach: Boolean) {
        // A second attach throws here because engine was set by the first.
        check(!this::engine.isInitialized) { "Already attached" }
        this.engine = LayoutExtensionsKt.getLayoutEngine(text)!!
        this.text = text
        var tree: TreeSpan? = null
        // Reuses an existing tree for BlockSpan if the text already has one, so two controllers
        // never build two trees.
        for (it: TreeSpan in text.getAllSpans(TreeSpan::class.java) as Sequence<TreeSpan>)
            if (it.spanClass == BlockSpan::class.java) {
                tree = it
                break
            }
        if (tree == null) {
            tree = TreeSpan(text, BlockSpan::class.java)
            text.applySpanToAll(tree, 64)
        }
        treeSpan = tree
        // Giving the root the root renderer lets getRenderer(parent) in onNodeAdded find a list
        // for nodes added directly under the root.
        tree.root.attributes[RENDERER_KEY] = rootRenderer
        treeSpan.root.children.forEach { buildRenderers(rootRenderer, it) }

        var marker: BlockBoundarySpan? = null
        for (it: BlockBoundarySpan in text.getAllSpans(BlockBoundarySpan::class.java) as Sequence<BlockBoundarySpan>)
            if (it.type == BlockSpan::class.java) {
                marker = it
                break
            }
        // A boundary span for BlockSpan is added only when the text has none yet.
        if (marker == null) {
            text.applySpanToAll(
                BlockBoundarySpan(text, BlockSpan::class.java),
                64
            )
        }
    }

    /**
     * Unregisters the renderer of every non-root node, walking in pre-order: first child, else
     * next sibling, else the next sibling of the nearest ancestor that has one.
     */
    override fun onDetach(text: BatchEditable) {
        val root: SpanNode = treeSpan.root
        if (root !is RootSpan) removeRenderer(root)
        // pre-order walk over every node below the root
        var node: SpanNode? = root.children.firstOrNull()
        while (node != null) {
            if (node !is RootSpan) removeRenderer(node)
            var next: SpanNode? = node.children.firstOrNull() ?: node.next as SpanNode?
            var current: SpanNode = node
            // Climbing back to the root ends the whole walk, and a node without a parent leaves
            // next null, which ends the outer loop.
            while (next == null) {
                current = current.parent ?: break
                if (current === root) return
                next = current.next as SpanNode?
            }
            node = next
        }
    }

    /**
     * StyledSpan nodes get a LineNumberBlock that is also stored back on the span, and LineSpan
     * nodes get a TextRenderer over the node's range. Any other node type throws. A renderer joins
     * its parent's list only if the parent has one, but its children are built either way.
     */
    private fun buildRenderers(parentRenderer: BaseRenderer?, node: SpanNode) {
        val renderer: BaseRenderer = when (node) {
            is StyledSpan -> {
                val span = node.attribute as LineNumberSpan
                LineNumberBlock(span, context).also { span.lineBlock = it }
            }
            is LineSpan -> TextRenderer(context, text, node.start, node.end)
            else -> throw AssertionError()
        }

        registerRenderer(renderer, node)
        if (parentRenderer != null) parentRenderer.getChildren()?.add(renderer)
        node.children.forEach { buildRenderers(renderer, it) }
    }

    override fun onRangeChanged(node: SpanNode) {}

    /**
     * Reuses a renderer already stored on the node, resetting a text renderer's range to the
     * node's current range; otherwise it creates one. Node types other than StyledSpan and
     * LineSpan are ignored.
     */
    override fun onNodeAdded(parent: SpanNode, child: SpanNode) {
        val parentRenderer: BaseRenderer? = getRenderer(parent)

        var renderer: BaseRenderer? = child.attributes[RENDERER_KEY] as BaseRenderer?
        if (renderer == null) {
            renderer = when (child) {
                is StyledSpan -> {
                    val span = child.attribute as LineNumberSpan
                    LineNumberBlock(span, context).also { span.lineBlock = it }
                }
                is LineSpan -> TextRenderer(context, text, child.start, child.end)
                else -> return
            }
            registerRenderer(renderer, child)
        } else if (renderer is TextRenderer && child is LineSpan)
            renderer.setRange(child.start, child.end)

        val ret: RendererList<*>? = parentRenderer?.getChildren()

        // The new renderer is placed after the previous sibling's renderer, else before the next
        // sibling's renderer, else at the end of the list, so list order follows sibling order.
        if (ret != null) {
            var previousRenderer: BaseRenderer? = (child.previous as SpanNode?)?.let(this::getRenderer)
            if (previousRenderer is TextRenderer) {
                // a paragraph may be split into several fragments; insert after the last one
                var fragment: TextRenderer = previousRenderer
                while (!fragment.isLastFragment()) fragment = fragment.next as TextRenderer
                previousRenderer = fragment
            }

            val nextRenderer: BaseRenderer? = (child.next as SpanNode?)?.let(this::getRenderer)
            if (previousRenderer != null) ret.insertAfter(previousRenderer, renderer)
            else if (nextRenderer != null) ret.insertBefore(nextRenderer, renderer)
            else ret.add(renderer)
        }
    }

    /**
     * The fragment chain is read before the head renderer leaves its list. Text renderers stay
     * stored on their node, so onNodeAdded can reuse them if the node returns.
     */
    override fun onNodeRemoved(parent: SpanNode, child: SpanNode) {
        context.checkAccess()
        val renderer: BaseRenderer = getRenderer(child) ?: return
        val isText = renderer is TextRenderer
        var next: TextRenderer? =
            if (isText && !(renderer as TextRenderer).isLastFragment()) renderer.next as TextRenderer else null

        renderer.parent?.rendererList?.remove(renderer)

        // A block renderer is unregistered only once its attribute span is no longer in the text.
        if (child is StyledSpan)
            if (!text.containsSpan(child.attribute)) removeRenderer(child)

        // Every following fragment of the paragraph is also taken out of its list.
        if (isText) while (next != null) {
            val following: TextRenderer? = if (!next.isLastFragment()) next.next as TextRenderer else null
            next.parent?.rendererList?.remove(next)
            next = following
        }
    }

    override fun onLineAdded(paragraph: LineSpan) {}
    override fun onLineRemoved(paragraph: LineSpan) {}
    /**
     * Only the first fragment's range is set here, via the renderer stored on the paragraph.
     */
    override fun onLineChanged(paragraph: LineSpan) {
        (getRenderer(paragraph) as TextRenderer).setRange(paragraph.start, paragraph.end)
    }

    /**
     * Handles a move that keeps the length. Example: a paragraph moved from 10..20 to 30..40 gives
     * a shift of 20; the shared range becomes 30..40 and a fragment at 15..20 becomes 35..40.
     */
    override fun onLineMoved(paragraph: LineSpan) {
        val renderer = getRenderer(paragraph) as TextRenderer
        val start = paragraph.start
        val end = paragraph.end
        TextRanges.requireValidRangeInText(start, end, renderer.text)
        check(renderer.isFirstFragment()) { "only the first paragraph renderer can be moved" }

        val length: Int = end - start
        val range: RenderRange = renderer.range
        require(length == range.end - range.start) { "the new range must have the same length as the old one" }

        // The shift comes from the first fragment's start, taken before any range is updated.
        val shift = start - renderer.start
        TextRanges.requireValidRangeInText(start, end, range.text)
        range.start = start
        range.end = end
        val bidiRange = range.bidiRange
        if (bidiRange != null) {
            require(length == bidiRange.end - bidiRange.start) { "The length of the range can not be changed" }
            bidiRange.start = start
            bidiRange.end = end
        }

        // shift every fragment that shares the moved range
        var fragment: TextRenderer = renderer.firstFragment()
        while (true) {
            val following = fragment.next
            fragment.start += shift
            fragment.end += shift
            fragment = following as? TextRenderer ?: break
            // Fragments stop being shifted at the first one that has a different range, which
            // belongs to another paragraph.
            if (fragment.range !== range) break
        }
    }

    private fun getRenderer(node: SpanNode): BaseRenderer? = node.attributes[RENDERER_KEY] as BaseRenderer?

    private fun registerRenderer(renderer: BaseRenderer, node: SpanNode) {
        node.attributes[RENDERER_KEY] = renderer
        val storage = renderer.nodeStorage
        storage[NODE_KEY] = node

        if (node is StyledSpan) {
            val attr: TextSpan = node.attribute ?: return
            if (rendererMap.putIfAbsent(attr.serial, renderer) != null)
                throw IllegalStateException("$attr already has a renderer")
            if (storage.put(BLOCK_SPAN_KEY, attr) != null) throw AssertionError()
        }
    }

    /**
     * Undoes registerRenderer and throws AssertionError on any missing link. Text renderers carry
     * only the node link, and any other renderer is assumed to belong to a StyledSpan.
     */
    private fun removeRenderer(node: SpanNode) {
        val renderer: BaseRenderer = node.attributes.remove(RENDERER_KEY) as BaseRenderer? ?: throw AssertionError()
        val storage = renderer.nodeStorage
        if (storage.remove(NODE_KEY) == null) throw AssertionError()
        if (renderer is TextRenderer) return
        node as StyledSpan
        if (rendererMap.remove(node.attribute.serial) == null) throw AssertionError()
        if (storage.remove(BLOCK_SPAN_KEY) == null) throw AssertionError()
    }

    /**
     * True when every StyledSpan from this node up to the root has a renderer with a child list,
     * meaning a paragraph here gets its own renderer in the visible tree.
     */
    private fun hasRenderedAncestor(node: SpanNode): Boolean = when (node) {
        is RootSpan -> true
        is StyledSpan -> {
            val renderer: BaseRenderer = getRenderer(node)!!
            renderer.getChildren() != null && node.parent?.let { hasRenderedAncestor(it) } == true
        }

        is LineSpan -> node.parent?.let { hasRenderedAncestor(it) } == true
        else -> throw AssertionError()
    }

    /**
     * Climbs to the root and returns the outermost StyledSpan ancestor whose renderer has no child
     * list; it returns the paragraph itself if there is none. This block stands in for a paragraph
     * that is not rendered on its own.
     */
    private fun findLastPlainNode(paragraph: LineSpan): SpanNode {
        var node: SpanNode = paragraph
        var parent: SpanNode = paragraph.parent!!
        while (true) {
            if (parent !is RootSpan) {
                if (parent !is StyledSpan) throw AssertionError()
                if (getRenderer(parent)!!.getChildren() == null)
                    node = parent
            }
            parent = parent.parent ?: return node
        }
    }

    /**
     * index may carry an affinity; TextIndex.absoluteIndex gives the position, which may equal the
     * text length.
     */
    fun findRendererAt(index: Int): BaseRenderer {
        context.checkAccess()
        val e: Int = text.length
        val i = TextIndex.absoluteIndex(index)
        if (i !in 0..e) throw IndexOutOfBoundsException("${TextIndex.describe(index)} out of bounds of 0..${text.length}")

        val root: SpanNode = treeSpan.root
        var atEnd: SpanNode? = null
        var fallback: SpanNode? = null
        var target: SpanNode? = null
        var node: SpanNode? = root.children.firstOrNull()
        // Pre-order walk. The first paragraph with rendered ancestors that holds the position
        // before its end wins at once. Example: for a paragraph 0..5 whose line break is at 4,
        // index 5 is not taken here but matches the start of the next paragraph. A paragraph
        // without rendered ancestors only supplies fallback.
        traversal@ while (node != null) {
            if (node is LineSpan) {
                val start = node.start
                val end = node.end
                val position = TextIndex.absoluteIndex(index)
                if (start <= position && position <= end) {
                    if (TextIndex.absoluteIndex(index) == end) {
                        // the position right after a line break belongs to the following paragraph
                        if (!(start < end && TextRanges.isLineBreakAt(end - 1, text))) {
                            if (hasRenderedAncestor(node)) atEnd = node
                            else fallback = findLastPlainNode(node)
                        }
                    } else {
                        if (hasRenderedAncestor(node)) {
                            target = node
                            break@traversal
                        }
                        fallback = findLastPlainNode(node)
                    }
                }
            }

            var next: SpanNode? = node.children.firstOrNull() ?: node.next as SpanNode?
            var current: SpanNode = node
            while (next == null) {
                current = current.parent ?: break
                if (current === root) break@traversal
                next = current.next as SpanNode?
            }
            node = next
        }
        // An exact match wins over an end match, which wins over a fallback block; with none of
        // them the !! throws.
        val found: SpanNode = target ?: (atEnd ?: fallback)!!

        // lay out again until no renderer on the way to the root is left invalid
        relayout@ while (rootRenderer != null) {
            val renderers = iterator<BaseRenderer> {
                var current: SpanNode? = found
                while (current != null) {
                    getRenderer(current)?.let { yield(it) }
                    current = current.parent
                }
            }

            for (renderer: BaseRenderer in renderers)
                if (renderer.isInvalid() && renderer.requiresRelayout()) {
                    engine.relayout(true)
                    continue@relayout
                }

            break
        }

        // Returns a renderer with a single fragment directly. Otherwise the index goes to the
        // fragment that ends at it with upstream affinity, or the one whose start..end-1 holds it,
        // or else the last fragment. Example: for fragments 0..10 and 10..20, index 10 upstream
        // gives the first and downstream gives the second.
        val result = getRenderer(found)
        if (result != null) {
            val isText = result is TextRenderer
            val firstText: TextRenderer? =
                if (isText && !(result as TextRenderer).isLastFragment()) (result.next as TextRenderer) else null

            if (firstText == null) return result
            val renderer = result as TextRenderer
            if (TextIndex.absoluteIndex(index) == renderer.end && TextIndex.affinityOf(index) == Affinity.UPSTREAM)
                return result
            if (renderer.start <= TextIndex.absoluteIndex(index) && TextIndex.absoluteIndex(index) < renderer.end)
                return result

            if (isText) {
                var previousRenderer: TextRenderer = firstText
                do {
                    val nextRenderer: TextRenderer? =
                        if (!previousRenderer.isLastFragment()) previousRenderer.next as TextRenderer else null
                    if (nextRenderer == null) return previousRenderer

                    if (TextIndex.absoluteIndex(index) == previousRenderer.end && TextIndex.affinityOf(index) == Affinity.UPSTREAM)
                        return previousRenderer

                    if (previousRenderer.start <= TextIndex.absoluteIndex(index) && TextIndex.absoluteIndex(index) < previousRenderer.end)
                        return previousRenderer

                    previousRenderer = nextRenderer
                } while (true)
            }
        }
        // Reached only if the found node has no renderer.
        throw AssertionError()
    }

    /**
     * Only the root renderer and BlockRenderers, through their content box, have child lists;
     * every other renderer returns null, so nothing is nested under it.
     */
    private fun BaseRenderer.getChildren(): RendererList<*>? {
        return when {
            this === rootRenderer -> rendererList
            this is BlockRenderer -> contentBox.rendererList
            else -> null
        }
    }
}

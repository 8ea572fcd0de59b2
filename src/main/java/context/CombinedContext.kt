/*
 * Holds a coroutine context as a left-leaning chain in which each node keeps its newest element
 * and the older context to its left. Lookups walk from newest to oldest, fold visits oldest first,
 * and minusKey rebuilds only the nodes in front of the removed element. Equality ignores order and
 * compares element count and membership.
 */
package context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Walks the chain in a loop, so an element in a newer node hides one with the same key further
     * left.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Dropping this node's element leaves just the left context. An unchanged left returns
        // this node, and an emptied left collapses to the lone element.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is CombinedContext &&
                other.size() == size() &&
                other.containsAll(this)

    /**
     * Returns the size of this context.
     */
    private fun size(): Int {
        var cur = this
        // Starts at 2 for the innermost node's element plus its non-combined left, then adds one
        // per further node.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Checks whether `this` combined context contains all the elements from the [context] chain.
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The chain's tail is taken to be a single element; anything else throws
                // ClassCastException.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    /**
     * Returns `true` if this combined context contains the given [element].
     */
    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    override fun hashCode(): Int =
        left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}

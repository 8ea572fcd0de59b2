// Stand-in for Jetpack Compose's androidx.compose.ui.Modifier and Alignment. A modifier is a plain chain of elements
// that the View-emitting elements look through (only onGloballyPositioned is acted on); the layout modifiers add
// nothing, as there is no measuring of our own.
package androidx.compose.ui

interface Modifier {
    /** Folds over the elements of the chain, outermost first. */
    fun <R> foldIn(initial: R, operation: (R, Modifier) -> R): R = operation(initial, this)

    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    /** The empty modifier. */
    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Modifier) -> R): R = initial

        override fun then(other: Modifier): Modifier = other
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
}

interface Alignment {
    interface Horizontal

    companion object {
        val Start: Horizontal = object : Horizontal {}
        val CenterHorizontally: Horizontal = object : Horizontal {}
    }
}

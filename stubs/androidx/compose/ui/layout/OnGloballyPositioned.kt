// Stand-in for Jetpack Compose's androidx.compose.ui.layout onGloballyPositioned, LayoutCoordinates and
// boundsInRoot: the element that takes the modifier calls the callback after each layout of its View
// (see androidx.compose.material3's applyModifier), with that View's bounds in the root View.
package androidx.compose.ui.layout

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

interface LayoutCoordinates {
    val view: View
}

class OnGloballyPositionedModifier(val onGloballyPositioned: (LayoutCoordinates) -> Unit) : Modifier

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    then(OnGloballyPositionedModifier(onGloballyPositioned))

fun LayoutCoordinates.boundsInRoot(): Rect {
    val at = IntArray(2)
    view.getLocationInWindow(at)
    val left = at[0].toFloat()
    val top = at[1].toFloat()
    return Rect(left, top, left + view.width, top + view.height)
}

/** Acts on the elements of [this] that the View-emitting stand-ins honour, for the View [view] they emit. */
internal fun Modifier.applyTo(view: View) {
    foldIn(Unit) { _, element ->
        if (element is OnGloballyPositionedModifier) {
            val coordinates = object : LayoutCoordinates {
                override val view = view
            }
            view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> element.onGloballyPositioned(coordinates) }
        }
    }
}

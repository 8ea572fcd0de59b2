/*
 * Picks a value for an input entry by walking the items a_2.A yields for the entry's
 * ComposeNavigator.Destination and taking the first non-null result of a lambda on those items. If
 * no item gives a result, a function supplied to the constructor decides instead. mode selects
 * which entry accessor and result type apply, and holder.c.value selects which lambda and which
 * fallback apply. Together they give four paths of the same shape.
 */
package app.navigation

import S4.a_2
import W1.h_2
import W1.t_2
import X1.f_2
import X1.i
import androidx.navigation.compose.ComposeNavigator
import kotlin.jvm.internal.Lambda
import v.B_2
import v.C_2
import v.j_2

class ComposeDestinationResolver(
    val navState: i,
    val expandedFallback: (Any?) -> Any?,
    val collapsedFallback: (Any?) -> Any?,
    val mode: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val holder = navState
        val expanded = expandedFallback
        val collapsed = collapsedFallback
        // Mode 0 reads entry.c() and yields B_2, and any other mode reads entry.a() and yields
        // C_2; an input of another type throws ClassCastException at the cast.
        when (mode) {
            0 -> {
                val entry = input as j_2
                val compose = ((entry.c() as h_2).B) as ComposeNavigator.Destination
                // When holder.c.value is true, the M lambda and expandedFallback are used;
                // otherwise K and collapsedFallback are used.
                val result: B_2? = if (holder.c.value) {
                    t_2.I
                    var found: B_2? = null
                    for (dest in a_2.A(compose)) {
                        // An item is skipped if it is not a ComposeNavigator.Destination (f_2
                        // included), if its lambda is null, or if the lambda returns null.
                        val r: B_2? = when (dest) {
                            is ComposeNavigator.Destination -> dest.M
                                ?.invoke(entry) as B_2?
                            is f_2 -> null
                            else -> null
                        }
                        if (r != null) {
                            found = r
                            break
                        }
                    }
                    // Example: if the first item's M is null and the second's returns x, the loop
                    // breaks with x. If every item gives null, expandedFallback decides, and its
                    // result may itself be null.
                    found ?: (expanded.invoke(entry) as B_2?)
                } else {
                    t_2.I
                    var found: B_2? = null
                    for (dest in a_2.A(compose)) {
                        val r: B_2? = when (dest) {
                            is ComposeNavigator.Destination -> dest.K
                                ?.invoke(entry) as B_2?
                            is f_2 -> null
                            else -> null
                        }
                        if (r != null) {
                            found = r
                            break
                        }
                    }
                    found ?: (collapsed.invoke(entry) as B_2?)
                }
                return result
            }
            else -> {
                val entry = input as j_2
                val compose = ((entry.a() as h_2).B) as ComposeNavigator.Destination
                // This is the same search as in mode 0, using N with expandedFallback when the
                // flag is true and L with collapsedFallback otherwise.
                val result: C_2? = if (holder.c.value) {
                    t_2.I
                    var found: C_2? = null
                    for (dest in a_2.A(compose)) {
                        val r: C_2? = when (dest) {
                            is ComposeNavigator.Destination -> dest.N
                                ?.invoke(entry) as C_2?
                            is f_2 -> null
                            else -> null
                        }
                        if (r != null) {
                            found = r
                            break
                        }
                    }
                    found ?: (expanded.invoke(entry) as C_2?)
                } else {
                    t_2.I
                    var found: C_2? = null
                    for (dest in a_2.A(compose)) {
                        val r: C_2? = when (dest) {
                            is ComposeNavigator.Destination -> dest.L
                                ?.invoke(entry) as C_2?
                            is f_2 -> null
                            else -> null
                        }
                        if (r != null) {
                            found = r
                            break
                        }
                    }
                    found ?: (collapsed.invoke(entry) as C_2?)
                }
                return result
            }
        }
    }
}

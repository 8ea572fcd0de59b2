// Stand-in for Jetpack Compose's androidx.compose.foundation.lazy.grid LazyGridScopeImpl and LazyGridIntervalContent:
// the grid scope gathers its cells as intervals; the cell content is the composable lambda in its compiled form
// (item scope, index, composer, changed), as the callers pass a Z.a_2.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.layout.MutableIntervalList

interface LazyGridItemScope

interface LazyGridItemSpanScope

class LazyGridIntervalContent(
    val key: ((Int) -> Any?)?,
    val span: (LazyGridItemSpanScope.(Int) -> Any?)?,
    val type: (Int) -> Any?,
    val item: (LazyGridItemScope, Int, R.q_2, Int) -> Any?,
)

class LazyGridScopeImpl {
    val intervals = MutableIntervalList<LazyGridIntervalContent>()
}

// Stand-in for Jetpack Compose's androidx.compose.foundation.lazy.grid LazyVerticalGrid, LazyGridScopeImpl and
// LazyGridIntervalContent: the grid scope gathers its cells as intervals; the cell content is the composable lambda in
// its compiled form (item scope, index, composer, changed), as the callers pass a Z.a_2. The grid composes every cell
// (nothing is lazy here), a fixed count of columns to a row.
@file:JvmName("LazyGridKt")

package androidx.compose.foundation.lazy.grid

import android.widget.LinearLayout

import androidx.compose.foundation.lazy.layout.MutableIntervalList

interface LazyGridItemScope

interface LazyGridItemSpanScope

class LazyGridIntervalContent(
    val key: ((Int) -> Any?)?,
    span: (LazyGridItemSpanScope.(Int) -> Any?)?,
    type: (Int) -> Any?,
    val item: (LazyGridItemScope, Int, R.q_2, Int) -> Any?,
)

class LazyGridScopeImpl {
    val intervals = MutableIntervalList<LazyGridIntervalContent>()
}

/** LazyVerticalGrid(GridCells.Fixed(columns)) { content }: the cells content declares, in rows of columns cells. */
fun LazyVerticalGrid(columns: Int, composer: R.q_2, content: (LazyGridScopeImpl) -> Any?) {
    val scope = LazyGridScopeImpl()
    content(scope)
    composer.startNode(composer.linear(LinearLayout.VERTICAL))
    var cell = 0
    for ((i, interval) in scope.intervals.intervals.withIndex()) {
        for (index in 0 until scope.intervals.sizes[i]) {
            if (cell % columns == 0) {
                if (cell > 0) composer.endNode()
                composer.startNode(composer.linear(LinearLayout.HORIZONTAL))
            }
            cell++
            composer.startGroup(0x47524944, interval.key?.invoke(index))
            interval.item(object : LazyGridItemScope {}, index, composer, 0)
            composer.endGroup()
        }
    }
    if (cell > 0) composer.endNode()
    composer.endNode()
}

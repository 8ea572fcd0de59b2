// Stand-in for Jetpack Compose's androidx.compose.foundation.lazy LazyListScope and LazyItemScope: the scope of a
// lazy list's content lambda gathers its items as intervals; the item content is the composable lambda in its
// compiled form (item scope, index, composer, changed), as the callers pass a Z.a_2.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.layout.MutableIntervalList

interface LazyItemScope

interface LazyListScope {
    fun items(
        count: Int,
        key: ((Int) -> Any?)? = null,
        contentType: (Int) -> Any? = { null },
        itemContent: (LazyItemScope, Int, R.q_2, Int) -> Any?,
    )
}

class LazyListIntervalContent(
    val key: ((Int) -> Any?)?,
    val type: (Int) -> Any?,
    val item: (LazyItemScope, Int, R.q_2, Int) -> Any?,
)

class LazyListScopeImpl : LazyListScope {
    val intervals = MutableIntervalList<LazyListIntervalContent>()

    override fun items(
        count: Int,
        key: ((Int) -> Any?)?,
        contentType: (Int) -> Any?,
        itemContent: (LazyItemScope, Int, R.q_2, Int) -> Any?,
    ) {
        intervals.addInterval(count, LazyListIntervalContent(key, contentType, itemContent))
    }
}

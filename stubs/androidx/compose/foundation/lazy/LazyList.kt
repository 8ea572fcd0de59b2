// Stand-in for Jetpack Compose's androidx.compose.foundation.lazy LazyListScope and LazyItemScope: items() as the
// callers call it; the item content is the composable lambda in its compiled form (item scope, index, composer,
// changed), as the callers pass a Z.a_2.
package androidx.compose.foundation.lazy

interface LazyItemScope

interface LazyListScope {
    fun items(
        count: Int,
        key: ((Int) -> Any?)? = null,
        contentType: (Int) -> Any? = { null },
        itemContent: (LazyItemScope, Int, R.q_2, Int) -> Any?,
    )
}

// Stand-in for the Jetpack Compose runtime functions the .kt files call (without the Compose compiler plugin a
// composable is a plain function, so these find the composing R.q_2 through R.q_2.current()).
@file:JvmName("RuntimeKt")

package androidx.compose.runtime

/** mutableStateOf: a state whose reads in a composition are tracked and whose writes recompose the readers. */
fun <T> mutableStateOf(value: T, policy: Any? = null): MutableState<T> = SnapshotMutableStateImpl(value, policy)

private fun composer(): R.q_2 = R.q_2.current() ?: error("not in a composition")

/** remember: the value kept in this call's slot, made by calculation at the first composition. */
@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T = composer().remember(null, calculation) as T

/** key: composes block in a group of its own, keyed by keys. */
fun <T> key(vararg keys: Any?, block: () -> T): T {
    val c = composer()
    c.startGroup(0x4b4559, keys.toList())
    try {
        return block()
    } finally {
        c.endGroup()
    }
}

/** LaunchedEffect: launches block on the main looper; again (cancelling the old one) when key1 changes. */
fun LaunchedEffect(key1: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
    R.r_2.e(composer(), block, key1)
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
    R.r_2.e(composer(), block, listOf(key1, key2))
}

/** DisposableEffect: runs effect, and its onDispose when the keys change or the effect leaves the composition. */
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(listOf(key1, key2), effect)

private class EffectHolder(val keys: List<Any?>, private val result: DisposableEffectResult) : R.q_2.Forgettable {
    private var disposed = false

    override fun forgotten() {
        if (!disposed) {
            disposed = true
            result.dispose()
        }
    }
}

private fun disposableEffect(keys: List<Any?>, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val c = composer()
    c.startGroup(0x44495350)
    val old = c.rememberedValue()
    if (old !is EffectHolder || old.keys != keys) {
        (old as? EffectHolder)?.forgotten()
        c.updateRememberedValue(EffectHolder(keys, DisposableEffectScope().effect()))
    }
    c.endGroup()
}

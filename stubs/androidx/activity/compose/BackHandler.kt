// Stand-in for androidx.activity.compose's BackHandler in the form Kotlin files import: hands on to s0.c_2.c, its
// short-name Java form, which keeps a back-press callback in the composing Activity while it stays in the composition.
package androidx.activity.compose

import androidx.compose.runtime.Composable

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    s0.c_2.c(enabled, g7.a_2 { onBack() }, R.q_2.current(), 0, 0)
}

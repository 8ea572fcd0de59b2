// Stand-in for androidx.activity.compose's BackHandler: while it stays in the composition it keeps a callback in
// the composing Activity's OnBackPressedDispatcher (the Activity is an OnBackPressedDispatcherOwner), enabled as
// the latest composition says and calling the latest onBack; the callback is removed when it leaves.
package androidx.activity.compose

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable

private class BackHandlerCallback : OnBackPressedCallback(true), R.q_2.Forgettable {
    var onBack: () -> Unit = {}

    override fun handleOnBackPressed() = onBack()

    override fun forgotten() = remove()
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val c = R.q_2.current()
    val callback = c.remember(null) {
        BackHandlerCallback().also { (c.getContext() as OnBackPressedDispatcherOwner).onBackPressedDispatcher.addCallback(it) }
    } as BackHandlerCallback
    callback.isEnabled = enabled
    callback.onBack = onBack
}

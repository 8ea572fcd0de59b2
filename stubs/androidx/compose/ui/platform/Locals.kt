// Stand-in for Jetpack Compose's androidx.compose.ui.platform LocalContext, LocalLifecycleOwner and
// LocalSoftwareKeyboardController: composition locals (R.S0_2, read through the composer) whose defaults are the
// Activity being composed into and a controller that hides its soft keyboard.
package androidx.compose.ui.platform

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner

object LocalContext : R.S0_2({ it.getContext() }) {
    val current: Context get() = R.q_2.current().consume(this) as Context
}

object LocalLifecycleOwner : R.S0_2({ it.getContext() }) {
    val current: LifecycleOwner get() = R.q_2.current().consume(this) as LifecycleOwner
}

interface SoftwareKeyboardController {
    fun hide()
}

object LocalSoftwareKeyboardController : R.S0_2({ composer ->
    val activity = composer.getContext() as Activity
    object : SoftwareKeyboardController {
        override fun hide() {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        }
    }
}) {
    val current: SoftwareKeyboardController? get() = R.q_2.current().consume(this) as SoftwareKeyboardController?
}

// Stand-in for androidx.activity.compose's setContent: composes the content into a FrameLayout that becomes the
// Activity's content view (R.ComposerImpl does the composing; see stubs/R/q_2.java).
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.app.Activity
import android.widget.FrameLayout

/** Kotlin form: `setContent { AppContent() }`; from Java: ComponentActivityKt.setContent(activity, null, () -> ...). */
fun Activity.setContent(parent: Any? = null, content: () -> Unit) {
    setContentComposable(parent) { _, _ -> content() }
}

/** Java form with a composable lambda of (composer, changed): ComponentActivityKt.setContent(activity, null, lambda). */
@JvmName("setContent")
fun Activity.setContentComposable(parent: Any?, content: Function2<Any?, Any?, Any?>) {
    val root = FrameLayout(this)
    setContentView(root)
    R.ComposerImpl.setContent(root, this, content)
}

// Stands in for AndroidX emoji2's view helpers: the init callback that marks a Compose state loaded, and
// EmojiTextViewHelper for a TextView.
package emojisupport

import android.widget.TextView
import androidx.compose.runtime.MutableState

class LoadStateCallback(private val state: MutableState<Boolean>, private val owner: Any?) : emoji.InitCallback() {
    override fun onInitialized() {
        state.setValue(true)
    }
}

class TextViewHelper(@JvmField val textView: TextView)

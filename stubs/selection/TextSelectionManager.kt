// Stands in for Jetpack Compose's TextFieldSelectionManager (TextSelectionManager) with its text field value and
// toolbar. Nothing is laid out in the Compose stand-in, so selection updates do nothing.
package selection

import textfield.TextFieldState

class AnnotatedText(@JvmField val text: String)

class FieldValue(@JvmField val annotatedString: AnnotatedText)

interface SelectionToolbar {
    fun dismiss()
}

class TextSelectionManager {
    @JvmField var state: TextFieldState? = null
    @JvmField var toolbar: SelectionToolbar? = null
    @JvmField var dragBeginPosition: Long = 0L
    @JvmField var dragBeginOffset: Int = -1
    private var current = FieldValue(AnnotatedText(""))

    fun value(): FieldValue = current

    fun updateHandles(show: Boolean) {}

    companion object {
        @JvmStatic
        fun updateSelection(manager: TextSelectionManager, value: FieldValue, position: Long, isStartHandle: Boolean,
            isTouchBased: Boolean, mode: app.core.SelectionMode, extend: Boolean) {}
    }
}

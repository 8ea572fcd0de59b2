// Stands in for Jetpack Compose's LegacyTextFieldState: layoutResult is null, nothing is laid out in the stand-in.
package textfield

class TextFieldState {
    fun layoutResult(): Any? = null
}

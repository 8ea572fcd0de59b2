// Stand-in for Jetpack Compose's androidx.compose.ui.text.style TextAlign and TextOverflow: the values the app names.
package androidx.compose.ui.text.style

enum class TextAlign { Center }

enum class TextOverflow { Ellipsis }

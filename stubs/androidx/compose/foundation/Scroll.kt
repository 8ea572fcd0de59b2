// Stand-in for Jetpack Compose's androidx.compose.foundation horizontalScroll and rememberScrollState: a remembered
// scroll position and a modifier that adds nothing (no scrolling of our own).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScrollState

@Composable
fun rememberScrollState(): ScrollState = R.q_2.current().remember(null) { ScrollState() } as ScrollState

fun Modifier.horizontalScroll(state: ScrollState): Modifier = this

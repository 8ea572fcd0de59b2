// Stand-in for Jetpack Compose's androidx.compose.foundation.interaction InteractionSource, Interaction and
// PressInteraction: the flow of interactions a source reports and the press events.
package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.Flow

interface Interaction

interface InteractionSource {
    val interactions: Flow<Interaction>
}

interface PressInteraction : Interaction {
    interface Press : PressInteraction

    interface Release : PressInteraction {
        val press: Press
    }

    interface Cancel : PressInteraction {
        val press: Press
    }
}

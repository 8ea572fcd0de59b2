// Stand-in for Jetpack Compose's androidx.compose.ui.res.stringResource: the string of the Activity being composed.
package androidx.compose.ui.res

fun stringResource(id: Int): String = R.q_2.current().getContext().getString(id)

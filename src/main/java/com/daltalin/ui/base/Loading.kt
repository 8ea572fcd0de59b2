package com.daltalin.ui.base

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.daltalin.util.Loadable

/** The loaded value, or null while loading or after a failure. */
fun <T> Loadable.Result<T>.valueOrNull(): T? = (this as? Loadable.Result.Loaded<T>)?.value

/** A progress indicator shown while loading; it starts the load when it first shows. */
@Composable
fun LoadingIndicator(load: () -> Unit) {
    LaunchedEffect(Unit) { load() }
    CircularProgressIndicator()
}

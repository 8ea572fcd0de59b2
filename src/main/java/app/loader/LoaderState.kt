package app.loader

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.ui.menu.EntryStyle as LoaderStyle
import kotlinx.coroutines.CancellationException

/**
 * The state of a RemoteLoader: whether it is loading, the text and progress it shows meanwhile (a load may change
 * them), and the message of a failed load until it is retried.
 */
class LoaderState(
  val context: Context,
  private val showLoadingAnimation: Boolean,
  screen: String?,
  loaderStyle: LoaderStyle,
  progress: Int,
) {
  private val screenState = mutableStateOf(screen)
  private val styleState = mutableStateOf(loaderStyle)
  private val progressState = mutableStateOf(progress)
  private val loadingState = mutableStateOf(false)
  private val errorState = mutableStateOf<String?>(null)

  var screen: String?
    get() = screenState.value
    set(value) { screenState.value = value }
  var loaderStyle: LoaderStyle
    get() = styleState.value
    set(value) { styleState.value = value }
  var progress: Int
    get() = progressState.value
    set(value) { progressState.value = value }
  val loading: Boolean get() = loadingState.value
  val errorMessage: String? get() = errorState.value

  /** Runs [load]; a failure keeps its message for the error view. */
  suspend fun load(load: suspend LoaderState.() -> Unit) {
    loadingState.value = showLoadingAnimation
    try {
      load()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      errorState.value = e.message ?: e.toString()
    } finally {
      loadingState.value = false
    }
  }

  /** Clears the error, so the loader runs the load again. */
  fun retry() {
    errorState.value = null
  }
}

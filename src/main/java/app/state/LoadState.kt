package app.state

import android.os.SystemClock

/** The state of a load: running, failed with its error, or done with its value. */
sealed class LoadState<out T> {
  object Loading : LoadState<Nothing>()

  class Failure(@JvmField val error: Throwable) : LoadState<Nothing>()

  class Success<out T>(@JvmField val value: T) : LoadState<T>()
}

/** Milliseconds since boot, for timing. */
fun elapsedMillis(): Long = SystemClock.elapsedRealtime()

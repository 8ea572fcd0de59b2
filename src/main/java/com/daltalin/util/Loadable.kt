package com.daltalin.util

/** Something loaded in the background (a window's file): its result so far. */
object Loadable {
    sealed class Result<out T> {
        object Loading : Result<Nothing>()

        class Loaded<T>(val value: T) : Result<T>()

        class Failure(val error: Throwable) : Result<Nothing>()
    }
}

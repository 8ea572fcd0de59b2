// Stand-in for Jetpack Compose's androidx.compose.foundation.lazy.layout MutableIntervalList: the contents of the
// non-empty intervals that a lazy grid scope gathers, with their sizes.
package androidx.compose.foundation.lazy.layout

class MutableIntervalList<T> {
    val intervals = ArrayList<T>()
    val sizes = ArrayList<Int>()

    fun addInterval(size: Int, value: T) {
        if (size == 0) return
        intervals.add(value)
        sizes.add(size)
    }
}

// Stand-in for Jetpack Compose's androidx.compose.foundation.lazy.layout MutableIntervalList: the intervals
// (start index, size, content) that a lazy list or grid scope gathers.
package androidx.compose.foundation.lazy.layout

class MutableIntervalList<T> {
    class Interval<T>(val startIndex: Int, val size: Int, val value: T)

    val intervals = ArrayList<Interval<T>>()
    var size = 0
        private set

    fun addInterval(size: Int, value: T) {
        if (size == 0) return
        intervals.add(Interval(this.size, size, value))
        this.size += size
    }
}

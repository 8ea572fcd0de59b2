// Stands in for Google Datatransport's Clock and its wall-time clock (TimeSources.DEFAULT).
package clock

fun interface TimeSource {
    fun getTime(): Long
}

object TimeSources {
    @JvmField val DEFAULT: TimeSource = TimeSource { System.currentTimeMillis() }
}

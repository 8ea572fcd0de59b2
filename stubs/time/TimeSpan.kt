// Stands in for kotlin.time: Duration boxed (TimeSpan), DurationUnit (TimeSpanUnit) and Int.toDuration
// (Durations.fromInt), handing on to the served kotlin.time.
package time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.toDuration

typealias TimeSpanUnit = kotlin.time.DurationUnit

object Durations {
    /** The duration in whole nanoseconds. */
    @JvmStatic
    fun fromInt(value: Int, unit: TimeSpanUnit): Long = value.toDuration(unit).inWholeNanoseconds
}

class TimeSpan(@JvmField val nanos: Long) {
    val duration: Duration get() = nanos.nanoseconds

    override fun toString(): String = duration.toString()
}

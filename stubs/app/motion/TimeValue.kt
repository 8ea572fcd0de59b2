// Stands in for Jetpack Compose's packed two-float values (Offset / Velocity) under the name TimeValue.
package app.motion

/**
 * Packs x into the high and y into the low 32 bits of packedValue, as Compose does, but as an
 * ordinary class, not a value class.
 */
class TimeValue(@JvmField val packedValue: Long) {
    constructor(x: Float, y: Float) : this((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    fun copy(x: Float = this.x, y: Float = this.y): TimeValue = TimeValue(x, y)

    operator fun minus(other: TimeValue): TimeValue = TimeValue(x - other.x, y - other.y)

    override fun equals(other: Any?): Boolean = other is TimeValue && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString(): String = "($x, $y)"
}

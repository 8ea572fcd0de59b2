package text.rendering.block

/**
 * A measure is packed in a Long: its state in the top two bits, the width in the next 31 bits and
 * the height in the lowest 31 bits.
 */
sealed interface MeasureState

/** Not measured yet. */
object NotMeasured : MeasureState

/** Being measured. */
object Measuring : MeasureState

/** A measure that is done, in part or for all of the content. */
enum class MeasureStatus : MeasureState { PARTIALLY_MEASURED, COMPLETELY_MEASURED }

/** The measure of nothing measured. */
const val EMPTY: Long = 0L

fun measureOf(status: MeasureStatus, width: Int, height: Int): Long =
    ((status.ordinal + 2).toLong() shl 62) or ((width.toLong() and 0x7fffffff) shl 31) or (height.toLong() and 0x7fffffff)

fun Long.status(): MeasureState = when ((this ushr 62).toInt()) {
    0 -> NotMeasured
    1 -> Measuring
    2 -> MeasureStatus.PARTIALLY_MEASURED
    else -> MeasureStatus.COMPLETELY_MEASURED
}

fun Long.width(): Int = ((this ushr 31) and 0x7fffffff).toInt()

fun Long.height(): Int = (this and 0x7fffffff).toInt()

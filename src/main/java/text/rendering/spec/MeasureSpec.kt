package text.rendering.spec

/**
 * A measure spec is a Long: the available size in the lower 31 bits and the mode above them
 * (UNSPECIFIED, AT_MOST or EXACTLY).
 */
const val UNSPECIFIED = 0
const val AT_MOST = 1
const val EXACTLY = 2

fun Long.mode(): Int = (this ushr 31).toInt()

/** The size to report for this wanted size under the spec. */
fun Int.resolve(spec: Long): Int {
    val available = spec.toInt() and 0x7fffffff
    return when (spec.mode()) {
        EXACTLY -> available
        AT_MOST -> minOf(this, available)
        else -> this
    }
}

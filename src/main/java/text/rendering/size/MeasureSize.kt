package text.rendering.size

/** A measure spec of this size in the mode (see text.rendering.spec). */
fun Int.spec(mode: Int): Long = (mode.toLong() shl 31) or (this.toLong() and 0x7fffffff)

// Stands in for Jetpack Compose's packed TextUnit: the type sits in bits 32-39 (0 unspecified, 1 sp, 2 em) and the
// float value in the low 32 bits.
package units

object TextUnits {
    @JvmStatic
    fun rawType(unit: Long): Long = unit and 0xFF00000000L

    @JvmStatic
    fun value(unit: Long): Float = Float.fromBits((unit and 0xFFFFFFFFL).toInt())
}

object TextUnitTypes {
    @JvmStatic
    fun isSame(a: Long, b: Long): Boolean = a == b
}

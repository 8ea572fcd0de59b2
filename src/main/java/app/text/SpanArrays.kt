package app.text

/** The spans as an array whose element type is the given span type. */
fun List<Any?>.toTypedArray(type: Class<*>): Array<Any> {
    @Suppress("UNCHECKED_CAST")
    val array = java.lang.reflect.Array.newInstance(type, size) as Array<Any>
    forEachIndexed { i, span -> array[i] = span!! }
    return array
}

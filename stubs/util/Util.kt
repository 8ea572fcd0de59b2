// Stands in for outlined kotlin helpers under the package util: endOf() is a range's exclusive end (last + 1),
// clone(value) the copy made by the value's own public clone().
package util

fun IntProgression.endOf(): Int = last + 1

fun clone(value: Any): Any = value.javaClass.getMethod("clone").invoke(value)

// Stands in for outlined kotlin helpers under the package app.util: endOf(range) is the range's exclusive end
// (last + 1), now() the current time in ms, removeFirstMatching removes and answers the first matching element.
package app.util

fun endOf(range: IntProgression): Int = range.last + 1

fun now(): Long = System.currentTimeMillis()

fun <T> MutableIterable<T>.removeFirstMatching(predicate: (T) -> Boolean): T? {
    val iterator = iterator()
    while (iterator.hasNext()) {
        val element = iterator.next()
        if (predicate(element)) {
            iterator.remove()
            return element
        }
    }
    return null
}

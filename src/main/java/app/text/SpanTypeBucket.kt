package app.text

import java.util.LinkedList

/**
 * SpanRegistry's list of the entries whose span is of [type]; dirty until its monitors are told.
 */
class SpanTypeBucket(val type: Class<*>) {
    val list = LinkedList<SpanEntry>()
    var dirty = false

    operator fun component1() = type
    operator fun component2() = list
}

package operations

import kotlin.reflect.KMutableProperty0

/**
 * Runs the queued operations in order and empties the queue; an operation queued meanwhile runs too.
 * The counter is the text's unsafe-run depth, which is 0 here.
 */
fun runPendingOperations(counter: KMutableProperty0<Int>, pending: ArrayList<() -> Unit>) {
    while (counter.get() == 0 && pending.isNotEmpty()) {
        pending.removeAt(0)()
    }
}

package app.gesture

import app.motion.TimeValue

/** Runs the host's fling between the dispatcher's calls before and after it. */
class TimeStepper(val host: AnimationHost) {
    suspend operator fun invoke(input: TimeValue): TimeValue {
        val preConsumed = host.dispatcher.preFling(input)
        val available = input - preConsumed
        val left = host.fling(available)
        val postConsumed = host.dispatcher.postFling(available - left, left)
        // Returns the total consumed. With input 100 and pre 20, 80 is available. If fling leaves
        // 30 and post consumes 10, the result is 80.
        return input - (left - postConsumed)
    }
}

package app.dispatch

/** Predicate of kind 0 over a touched text's entries: whether the entry is the captured text. */
class TextSpanLambda(val text: Any?, val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value === text
}

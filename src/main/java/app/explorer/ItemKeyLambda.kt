package app.explorer

/** Key of the item at an index of [items], chosen by [selector] (kind 0). */
class ItemKeyLambda(val selector: (Any?) -> Any?, val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}

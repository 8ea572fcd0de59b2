package app.ui.lazy

/** Content type of the item at an index of [items]: its class, so rows of one kind share a type. */
class ContentTypeLambda(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass
}

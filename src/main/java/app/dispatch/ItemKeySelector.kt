package app.dispatch

/** Key of a list item (kind 17): the item itself. */
class ItemKeySelector(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}

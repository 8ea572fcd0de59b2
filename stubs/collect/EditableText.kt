// Stands in for Guava's ImmutableList (as bundled in Firebase) under the name collect.EditableText.
package collect

class EditableText(items: List<Any?>) : AbstractList<Any?>() {
    private val items = items.toList()
    override val size: Int get() = items.size
    override fun get(index: Int): Any? = items[index]
}

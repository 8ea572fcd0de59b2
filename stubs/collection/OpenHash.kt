// Stands in for androidx.collection's MutableScatterMap / MutableScatterSet (OpenHashMap / OpenHashSet): open
// addressing whose metadata keeps one tag byte a slot, eight to a Long (below 0x80 = occupied, 0x80 = free,
// 0xFE = deleted). With k groups there are 8k-1 slots and k+1 metadata longs, the way the callers walk them.
package collection

abstract class OpenTable(initialCapacity: Int) {
    @JvmField var metadata: LongArray = LongArray(0)
    @JvmField var keys: Array<Any?> = arrayOfNulls(0)
    private var count = 0
    private var used = 0

    init {
        // Any initialCapacity, zero too, gets at least seven slots; ScatterMap given zero starts
        // with none.
        alloc((initialCapacity + 8) / 8)
    }

    private fun alloc(groups: Int) {
        metadata = LongArray(groups + 1) { EMPTY_GROUP }
        keys = arrayOfNulls(groups * 8 - 1)
        count = 0
        used = 0
        allocValues(keys.size)
    }

    protected open fun allocValues(capacity: Int) {}
    protected open fun valueAt(index: Int): Any? = null
    protected open fun setValueAt(index: Int, value: Any?) {}

    private fun tag(i: Int): Int = ((metadata[i shr 3] ushr ((i and 7) shl 3)) and 0xffL).toInt()

    private fun setTag(i: Int, t: Int) {
        val shift = (i and 7) shl 3
        metadata[i shr 3] = (metadata[i shr 3] and (0xffL shl shift).inv()) or (t.toLong() shl shift)
    }

    private fun hashOf(key: Any?): Int = (key?.hashCode() ?: 0) * -1640531527

    /** Slot of key, or -1. */
    protected fun indexOf(key: Any?): Int {
        val cap = keys.size
        // Probes slot by slot, where ScatterMap probes by groups of eight, so keys can sit in
        // other slots than there.
        var i = ((hashOf(key) ushr 7) % cap)
        for (n in 0 until cap) {
            val t = tag(i)
            if (t == EMPTY) return -1
            if (t < 0x80 && keys[i] == key) return i
            i = (i + 1) % cap
        }
        return -1
    }

    /** Slot of key if present; else the bitwise inverse of a slot reserved for it (key and value still to be set). */
    fun findInsertIndex(key: Any?): Int {
        val found = indexOf(key)
        if (found >= 0) return found
        if ((used + 1) * 8 > keys.size * 7) grow()
        val cap = keys.size
        var i = ((hashOf(key) ushr 7) % cap)
        var deleted = -1
        while (tag(i) != EMPTY) {
            if (tag(i) == DELETED && deleted < 0) deleted = i
            i = (i + 1) % cap
        }
        val slot = if (deleted >= 0) deleted else i.also { used++ }
        setTag(slot, hashOf(key) and 0x7f)
        count++
        return slot.inv()
    }

    protected fun removeSlot(index: Int) {
        setTag(index, DELETED)
        keys[index] = null
        setValueAt(index, null)
        count--
    }

    private fun grow() {
        val oldKeys = keys
        val oldTags = IntArray(oldKeys.size) { tag(it) }
        val oldValues = Array(oldKeys.size) { valueAt(it) }
        // Groups k become 2k+2, so 7 slots grow to 31; ScatterMap grows capacity c to 2c+1 and may
        // instead clear deleted slots in place.
        alloc(metadata.size * 2)
        for (i in oldKeys.indices) {
            if (oldTags[i] < 0x80) {
                val slot = findInsertIndex(oldKeys[i]).inv()
                keys[slot] = oldKeys[i]
                setValueAt(slot, oldValues[i])
            }
        }
    }

    fun isEmpty(): Boolean = count == 0

    private companion object {
        const val EMPTY = 0x80
        const val DELETED = 0xFE
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}

class OpenHashMap<K, V>(initialCapacity: Int = 6) : OpenTable(initialCapacity) {
    lateinit var values: Array<Any?>

    override fun allocValues(capacity: Int) {
        values = arrayOfNulls(capacity)
    }

    override fun valueAt(index: Int): Any? = values[index]

    override fun setValueAt(index: Int, value: Any?) {
        values[index] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun find(key: Any?): V? {
        val i = indexOf(key)
        return if (i >= 0) values[i] as V? else null
    }

    @Suppress("UNCHECKED_CAST")
    fun remove(key: Any?): V? {
        val i = indexOf(key)
        if (i < 0) return null
        val old = values[i] as V?
        removeSlot(i)
        return old
    }

    fun removeValueAt(index: Int) = removeSlot(index)
}

class OpenHashSet<E>(initialCapacity: Int = 6) : OpenTable(initialCapacity) {
    /** The set's elements live in the key slots. */
    val elements: Array<Any?> get() = keys

    fun add(element: E): Boolean {
        val i = findInsertIndex(element)
        if (i >= 0) return false
        keys[i.inv()] = element
        return true
    }

    fun remove(element: Any?): Boolean {
        val i = indexOf(element)
        if (i < 0) return false
        removeSlot(i)
        return true
    }

    fun removeElementAt(index: Int) = removeSlot(index)
}

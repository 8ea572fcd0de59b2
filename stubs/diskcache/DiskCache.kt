// Stands in for a disk LRU cache (Coil's / OkHttp's DiskLruCache): the store, an entry, an edit of it, a snapshot
// read from it and the handle given out for a snapshot.
package diskcache

class StoreEntry(@JvmField val key: String) {
    @JvmField var readable = false
}

class StoreSnapshot(@JvmField val entry: StoreEntry)

class SnapshotHandle(@JvmField val snapshot: StoreSnapshot)

class LruStore {
    private val entries = LinkedHashMap<String, StoreEntry>(0, 0.75f, true)

    @Synchronized
    fun get(key: String): StoreSnapshot? = entries[key]?.takeIf { it.readable }?.let { StoreSnapshot(it) }

    @Synchronized
    internal fun remove(key: String) {
        entries.remove(key)
    }
}

class StoreEditor(@JvmField val store: Any, @JvmField val entry: Any) {
    /** Ends the edit: a successful one makes the entry readable, a failed one drops a never-written entry. */
    fun complete(success: Boolean) {
        val e = entry as StoreEntry
        synchronized(store) {
            if (success) e.readable = true else if (!e.readable) (store as LruStore).remove(e.key)
        }
    }
}

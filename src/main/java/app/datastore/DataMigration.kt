package app.datastore

/** A data store's migration step, run on each changed value before it is stored. */
fun interface DataMigration<T> {
    suspend fun migrate(value: T)
}

/** A data store update: the new value made from the current one. */
fun interface DirtyMark<T> {
    suspend operator fun invoke(value: T): T
}

/*
 * Serializes updates to a shared value through the mutex: once the shared flag is set it throws;
 * otherwise it transforms the current value and, only if the result differs, migrates and then
 * stores it.
 */
package app.datastore

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataUpdater<T>(
    val mutex: Mutex,
    val initializer: BooleanRef,
    val state: ObjectRef<T>,
    val migration: DataMigration<T>
) {
    suspend fun updateData(transform: DirtyMark<T>): T = mutex.withLock {
        if (initializer.element) {
            throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
        } else {
            val oldValue = state.element
            val newValue = transform.invoke(oldValue)

            // The check uses equals, so an equal result skips both the migration and the store.
            if (newValue != state.element) {
                migration.migrate(newValue)
                state.element = newValue
            }

            state.element
        }
    }
}

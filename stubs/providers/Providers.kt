// Stands in for AndroidX lifecycle-viewmodel's ViewModelProviderImpl (ModelProviderImpl) and Firebase Sessions'
// local settings provider interface (SessionSettingsProvider).
package providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.Y_2
import extras.CreationParams
import typeinfo.JavaTypeRef
import typeinfo.TypeRef

class ModelProviderImpl(private val store: ViewModelStore, private val factory: Y_2, private val extras: CreationParams) {
    /** The store's ViewModel under key if it is of the class, else a new one from the factory, stored under key. */
    fun getModel(modelClass: TypeRef, key: String): ViewModel {
        val jClass = (modelClass as JavaTypeRef).jClass
        val existing = store.get(key)
        if (jClass.isInstance(existing)) return existing
        @Suppress("UNCHECKED_CAST")
        val model = factory.create(jClass as Class<ViewModel>, extras)
        store.put(key, model)
        return model
    }
}

interface SessionSettingsProvider {
    fun getSessionsEnabled(): Boolean?
    fun getSamplingRate(): Double?
    fun getRestartTimeout(): time.TimeSpan?
}

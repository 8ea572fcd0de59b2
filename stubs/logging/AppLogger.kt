// Stands in for AndroidX WorkManager's Logger (Logger.get().debug(tag, message)).
package logging

class AppLogger private constructor() {
    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    companion object {
        private val INSTANCE = AppLogger()

        @JvmStatic
        fun get(): AppLogger = INSTANCE
    }
}

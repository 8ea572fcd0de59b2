// Stands in for AndroidX emoji2's EmojiCompat: no emoji font is loaded here, so its load state is 1 (succeeded)
// and an init callback is told at once.
package emoji

abstract class InitCallback {
    open fun onInitialized() {}
}

class EmojiLoader private constructor() {
    fun loadState(): Int = 1

    fun registerInitCallback(callback: InitCallback) {
        callback.onInitialized()
    }

    companion object {
        private val INSTANCE = EmojiLoader()

        @JvmStatic
        fun instance(): EmojiLoader = INSTANCE
    }
}

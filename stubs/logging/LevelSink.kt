// Stands in for a library logger that takes a level and flushes (LevelSink and its implementation).
package logging

interface LevelSink {
    fun setLevel(level: Int)
    fun flush()
}

open class LevelSinkImpl : LevelSink {
    @JvmField var level = android.util.Log.INFO

    override fun setLevel(level: Int) {
        this.level = level
    }

    override fun flush() {}
}

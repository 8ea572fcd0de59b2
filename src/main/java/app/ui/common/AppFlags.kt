package app.ui.common

/** A switch of the app's own. */
object AppFlags {
  @JvmField var enabled = false
}

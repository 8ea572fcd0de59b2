// Stands in for AndroidX WorkManager's ConstraintTracker log tag.
package tracking

@JvmField
val TRACKER_TAG: String = app.logging.Logger.tagWithPrefix("ConstraintTracker")

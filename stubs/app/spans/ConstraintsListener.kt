// Stands in for AndroidX WorkManager's OnConstraintsStateChangedListener under its second name.
package app.spans

typealias ConstraintsListener = ConstraintListener

// Stands in for Jetpack Compose's SelectionAdjustment (how a drag extends a text selection).
package app.core

interface SelectionMode

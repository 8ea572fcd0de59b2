@file:JvmName("Schedule")

package app.schedule

import app.selection.BaseSelectionMode
import app.text.EditableText2

/** Runs block(start, end) once the current edit is over, as BaseSelectionMode.schedule does (Indenter.onEditEnd). */
fun EditableText2.runDelayed(start: Int, end: Int, priority: Int, block: (Int, Int) -> Any?) =
    BaseSelectionMode.schedule(this, start, end, priority, g7.e_2 { s, e -> block(s as Int, e as Int) })

// Stands in for Jetpack Compose's pointer input: PointerEventPass (Phase), PointerInputChange (Step), PointerEvent,
// AwaitPointerEventScope (UScope) and the change helpers changedToUp / isOutOfBounds (StepUtil).
package app.pointer

enum class Phase { Initial, Main, Final }

interface Step {
    val id: Long
    val position: Long
    val pressed: Boolean
    val previousPressed: Boolean
    val isConsumed: Boolean
}

interface PointerEvent {
    val changes: List<Step>
}

/** The scope's bounds (packed IntSize). */
interface EventCache {
    val size: Long
}

interface UScope {
    val cache: EventCache

    suspend fun awaitEvent(pass: Phase): PointerEvent

    /** Extended touch padding (packed Size). */
    fun touchPadding(): Long

    /** True when the pointer with [id] is no longer pressed in [event]. */
    fun isPointerUp(event: PointerEvent, id: Long): Boolean = event.changes.firstOrNull { it.id == id }?.pressed != true
}

object StepUtil {
    @JvmStatic
    fun isReleased(step: Step): Boolean = !step.isConsumed && step.previousPressed && !step.pressed

    /** Outside the size (packed IntSize) widened by the padding (packed Size). */
    @JvmStatic
    fun isOutOfBounds(step: Step, size: Long, padding: Long): Boolean {
        val x = Float.fromBits((step.position ushr 32).toInt())
        val y = Float.fromBits(step.position.toInt())
        val px = Float.fromBits((padding ushr 32).toInt())
        val py = Float.fromBits(padding.toInt())
        val w = (size ushr 32).toInt()
        val h = size.toInt()
        return x < -px || x > w + px || y < -py || y > h + py
    }
}

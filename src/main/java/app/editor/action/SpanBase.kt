package app.editor.action

/**
 * Base for cloneable [MarkerState]s with a priority
 */
abstract class SpanBase : MarkerState(), PriorityProvider, Cloneable {

    val flags = 48

    abstract override fun getPriority(): Int

    /**
     * Final, so subclasses always clone through the superclass as MarkerState.
     */
    public final override fun clone(): MarkerState {
        return super@SpanBase.clone() as MarkerState
    }
}

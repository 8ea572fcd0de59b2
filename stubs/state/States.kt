// Stands in for Jetpack Compose's State / MutableState (ValueState / ContentState), mutableStateOf
// (ComposeUtils.createState) and structuralEqualityPolicy (StatePolicies.DEFAULT), handing on to the Compose
// stand-in's own state.
package state

typealias ValueState<T> = androidx.compose.runtime.State<T>
typealias ContentState<T> = androidx.compose.runtime.MutableState<T>

object StatePolicies {
    @JvmField val DEFAULT: Any = R.T_2.E
}

object ComposeUtils {
    @JvmStatic
    fun <T> createState(value: T, policy: Any?): ContentState<T> = androidx.compose.runtime.SnapshotMutableStateImpl(value, policy)
}

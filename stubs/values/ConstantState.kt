// Stands in for Jetpack Compose's constant State (a value that never changes).
package values

class ConstantState<T>(private val value: T) : androidx.compose.runtime.State<T> {
    override fun getValue(): T = value
}

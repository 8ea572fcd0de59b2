// Stands in for javax.inject.Provider.
package inject

fun interface InstanceProvider<T> {
    fun get(): T
}

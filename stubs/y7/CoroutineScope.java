package y7;

/** Stands in for kotlinx.coroutines.CoroutineScope under the name y7.CoroutineScope. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

package y7;

/** Stands in for kotlinx.coroutines.CoroutineScope under its short name y7.y_2. */
public interface y_2 extends kotlinx.coroutines.CoroutineScope {
}

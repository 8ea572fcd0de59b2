package y7;

/** Stands in for kotlinx.coroutines.CoroutineDispatcher under its short name y7.u_2. */
public abstract class u_2 extends kotlinx.coroutines.CoroutineDispatcher {
}

package coroutines;

/** Stands in for kotlin.coroutines.Continuation under the name coroutines.Continuation. */
public interface Continuation<T> extends context.Continuation<T> {
}

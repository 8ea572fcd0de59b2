package coroutines;

/** Stands in for kotlin.coroutines.Continuation under the name coroutines.Continuation. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}

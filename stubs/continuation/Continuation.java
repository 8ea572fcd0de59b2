package continuation;

/** Stands in for kotlin.coroutines.Continuation under the name continuation.Continuation. */
public interface Continuation<T> extends coroutines.Continuation<T> {
}

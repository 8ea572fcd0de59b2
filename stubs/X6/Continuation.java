package X6;

/** Stands in for kotlin.coroutines.Continuation under the name X6.Continuation. */
public interface Continuation<T> extends continuation.Continuation<T> {
}

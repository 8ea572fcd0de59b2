package context;

/** Stands in for kotlin.coroutines.Continuation under the name context.Continuation. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}

package X6;

/** Stands in for kotlin.coroutines.Continuation under its short name X6.d_2. */
public interface d_2<T> extends X6.Continuation<T> {
}

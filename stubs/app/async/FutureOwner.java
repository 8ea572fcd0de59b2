package app.async;

/** Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer: its tag (value), its future (source)
 * and the future told when that one is cancelled (state). */
public final class FutureOwner {
    public Object value;
    public Object source;
    public FutureState state = new FutureState(null);
}

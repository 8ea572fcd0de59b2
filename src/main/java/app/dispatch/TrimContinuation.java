/*
 * Keeps state for TextQueryRunner.searchWithSpec between calls. Resuming stores the incoming value
 * in expectedType, sets the sign bit of start, and re-enters that method with this object as its
 * only non-null argument.
 */
package app.dispatch;

public final class TrimContinuation extends Z6.c_2 {
    public final TextQueryRunner delegate;
    public Object expectedType;
    public TextQueryRunner savedStep;
    public int start;

    public TrimContinuation(TextQueryRunner textQueryRunner, X6.d_2 continuation) {
        super(continuation);
        this.delegate = textQueryRunner;
    }

    @Override
    public final Object v(Object obj) {
        this.expectedType = obj;
        this.start |= Integer.MIN_VALUE;
        return this.delegate.searchWithSpec(null, null, null, 0, this);
    }
}

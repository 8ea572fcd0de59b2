/*
 * Keeps state for TextQueryRunner.searchHighWithSpan between calls. Resuming stores the incoming
 * value in range, sets the sign bit of start, and re-enters that method with this object as its
 * only non-null argument.
 */
package app.dispatch;

public final class WrapContinuation extends Z6.c_2 {
    public final TextQueryRunner delegate;
    public Object range;
    public TextQueryRunner savedStep;
    public int start;

    public WrapContinuation(TextQueryRunner textQueryRunner, X6.d_2 continuation) {
        super(continuation);
        this.delegate = textQueryRunner;
    }

    @Override
    public final Object v(Object obj) {
        this.range = obj;
        this.start |= Integer.MIN_VALUE;
        return this.delegate.searchHighWithSpan(null, null, null, null, 0, null, this);
    }
}

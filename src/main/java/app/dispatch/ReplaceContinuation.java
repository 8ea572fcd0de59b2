/*
 * Keeps state for TextQueryRunner.searchHighPriorityWindow between calls. Resuming stores the
 * incoming value in hints, sets the sign bit of start, and re-enters that method with this object
 * as its only non-null argument.
 */
package app.dispatch;

public final class ReplaceContinuation extends Z6.c_2 {
    public final TextQueryRunner delegate;
    public Object hints;
    public TextQueryRunner savedStep;
    public int start;

    public ReplaceContinuation(TextQueryRunner textQueryRunner, X6.d_2 continuation) {
        super(continuation);
        this.delegate = textQueryRunner;
    }

    @Override
    public final Object v(Object obj) {
        this.hints = obj;
        this.start |= Integer.MIN_VALUE;
        return this.delegate.searchHighPriorityWindow(null, null, null, null, 0, 0, 0, this);
    }
}

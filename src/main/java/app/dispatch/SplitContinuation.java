/*
 * Keeps state for TextQueryRunner.searchLowPriorityPair between calls. Resuming stores the
 * incoming value in scanner, sets the sign bit of start, and re-enters that method with this
 * object as its only non-null argument.
 */
package app.dispatch;

public final class SplitContinuation extends Z6.c_2 {
    public final TextQueryRunner delegate;
    public TextQueryRunner savedStep;
    public Object scanner;
    public int start;

    public SplitContinuation(TextQueryRunner textQueryRunner, X6.d_2 continuation) {
        super(continuation);
        this.delegate = textQueryRunner;
    }

    @Override
    public final Object v(Object obj) {
        this.scanner = obj;
        this.start |= Integer.MIN_VALUE;
        return this.delegate.searchLowPriorityPair(null, null, null, null, 0, null, null, this);
    }
}

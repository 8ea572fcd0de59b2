package app.dispatch;

/**
 * Resumption holder for delegate.searchLowPriorityWindow. Here start receives the sign bit on each
 * resume.
 */
public final class MergeContinuation extends Z6.c_2 {
    public final TextQueryRunner delegate;
    public Object expected;
    public TextQueryRunner savedStep;
    public int start;

    public MergeContinuation(TextQueryRunner textQueryRunner, X6.d_2 continuation) {
        super(continuation);
        this.delegate = textQueryRunner;
    }

    @Override
    public final Object v(Object obj) {
        this.expected = obj;
        this.start |= Integer.MIN_VALUE;
        return this.delegate.searchLowPriorityWindow(null, null, null, null, 0, 0, 0, this);
    }
}

/*
 * Keeps state for TextQueryRunner.searchHighPriority between calls. Resuming stores the incoming
 * value in signatures, sets the sign bit of start, and re-enters that method with this object as
 * its only non-null argument.
 */
package app.dispatch;

public final class ResolveContinuation2 extends Z6.c_2 {
    public final TextQueryRunner delegate;
    public TextQueryRunner savedStep;
    public Object signatures;
    public int start;

    public ResolveContinuation2(TextQueryRunner textQueryRunner, X6.d_2 continuation) {
        super(continuation);
        this.delegate = textQueryRunner;
    }

    @Override
    public final Object v(Object obj) {
        this.signatures = obj;
        this.start |= Integer.MIN_VALUE;
        return this.delegate.searchHighPriority(null, null, null, null, 0, null, this);
    }
}

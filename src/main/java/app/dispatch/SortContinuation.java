/*
 * Keeps state for TextQueryRunner.searchLow between calls. Resuming stores the incoming value in
 * scale, sets the sign bit of start, and re-enters that method with this object as its only
 * non-null argument.
 */
package app.dispatch;

public final class SortContinuation extends Z6.c_2 {
    public final TextQueryRunner delegate;
    public TextQueryRunner savedStep;
    public Object scale;
    public int start;

    public SortContinuation(TextQueryRunner textQueryRunner, X6.d_2 continuation) {
        super(continuation);
        this.delegate = textQueryRunner;
    }

    @Override
    public final Object v(Object obj) {
        this.scale = obj;
        this.start |= Integer.MIN_VALUE;
        return this.delegate.searchLow(null, null, null, null, 0, null, this);
    }
}

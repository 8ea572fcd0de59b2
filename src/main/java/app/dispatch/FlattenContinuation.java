/*
 * Keeps state for TextQueryRunner.searchHighAlt between calls. Resuming stores the incoming value
 * in listIterator, sets the sign bit of start, and re-enters that method with only this object as
 * a non-null argument.
 */
package app.dispatch;

public final class FlattenContinuation extends Z6.c_2 {
    public final TextQueryRunner delegate;
    public Object listIterator;
    public TextQueryRunner savedStep;
    public int start;

    public FlattenContinuation(TextQueryRunner textQueryRunner, X6.d_2 continuation) {
        super(continuation);
        this.delegate = textQueryRunner;
    }

    @Override
    public final Object v(Object obj) {
        this.listIterator = obj;
        this.start |= Integer.MIN_VALUE;
        return this.delegate.searchHighAlt(null, null, null, null, 0, null, this);
    }
}

/*
 * Keeps state for TextQueryRunner.searchLowPriorityRange between calls. Resuming stores the
 * incoming value, sets the sign bit of allSuitableMargins, and calls that method again with null
 * and zero for every argument except this object.
 */
package app.dispatch;

public final class FilterContinuation extends Z6.c_2 {
    public int allSuitableMargins;
    public TextQueryRunner copy;
    public final TextQueryRunner delegate;
    public Object getDrawingCache;

    public FilterContinuation(TextQueryRunner textQueryRunner, X6.d_2 continuation) {
        super(continuation);
        this.delegate = textQueryRunner;
    }

    @Override
    public final Object v(Object obj) {
        this.getDrawingCache = obj;
        this.allSuitableMargins |= Integer.MIN_VALUE;
        return this.delegate.searchLowPriorityRange(null, null, null, null, 0, null, this);
    }
}

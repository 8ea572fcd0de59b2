/*
 * Stores a result and a label and re-enters SearchController.collectMatches from v, passing three
 * nulls and itself.
 */
package app.filebrowser.ui;

import java.util.Iterator;

public final class StateMachineContinuation extends Z6.c_2 {
    public FileEntry currentNode;
    public Iterator iterator;
    public int label;
    public q7.h_2 pathSequence;
    public Object result;
    public B7.i stateFlow;

    public StateMachineContinuation(X6.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object v(Object value) {
        this.result = value;
        // Sets bit 31 of label and keeps its lower bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return SearchController.collectMatches(null, null, null, this);
    }
}

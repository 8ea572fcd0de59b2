/*
 * Continuation bound to one ServiceResolver: v stores the incoming value, sets label's sign bit
 * and calls resolve again with null, null and itself. The other fields are not touched here.
 */
package com.daltalin.core;

import java.util.Collection;
import java.util.Iterator;

public final class ResumeContinuation extends Z6.c_2 {
    public AppContext context;
    public Collection items;
    public Iterator iterator;
    public int label;
    public Object lastValue;
    public Collection remaining;
    public final ServiceResolver resolver;

    public ResumeContinuation(ServiceResolver serviceResolver, X6.d_2 continuation) {
        super(continuation);
        this.resolver = serviceResolver;
    }

    @Override
    public final Object v(Object obj) {
        this.lastValue = obj;
        // Marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolve(null, null, this);
    }
}

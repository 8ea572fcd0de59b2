/*
 * Turns the factory collection into a ServiceRegistry whose services keep factory order; each
 * factory gets the same ResumeContinuation, and a suspension saves the partial list and the
 * iterator so the next call resumes after that factory.
 */
package com.daltalin.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * ServiceRegistry's companion: builds the session's services by running each factory (a suspend (AppContext) ->
 * BaseComposable) in order. resolve is a suspend function; ResumeContinuation re-enters it after a factory suspended.
 */
public final class ServiceResolver {
    public final Object resolve(AppContext context, Collection factories, X6.d_2 continuation) {
        ResumeContinuation state;
        // A set top bit marks a re-entry from ResumeContinuation, and clearing it restores the
        // plain label.
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ResumeContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ResumeContinuation(this, continuation);
        }
        Collection built;
        Iterator iterator;
        if (state.label == 0) {
            built = new ArrayList(factories.size());
            iterator = factories.iterator();
        } else {
            // On resume a failed result is rethrown, then the suspended factory's value joins the
            // saved list: with A done and B suspended, built goes from [A] to [A, B] and C runs
            // next.
            kotlin.ResultKt.throwOnFailure(state.lastValue);
            context = state.context;
            built = state.remaining;
            iterator = state.iterator;
            built.add(state.lastValue);
        }
        while (iterator.hasNext()) {
            Object service = ((kotlin.jvm.functions.Function2) iterator.next()).invoke(context, state);
            if (service == Y6.CoroutineSingletons.COROUTINE_SUSPENDED) {
                state.context = context;
                state.items = factories;
                state.remaining = built;
                state.iterator = iterator;
                state.label = 1;
                return service;
            }
            built.add(service);
        }
        return new ServiceRegistry(new ArrayList(built));
    }
}

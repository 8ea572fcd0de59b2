/*
 * Holds the list passed in, not a copy, and looks services up by class; Companion is built once
 * when the class loads.
 */
package com.daltalin.core;

import java.util.Iterator;
import java.util.List;

public final class ServiceRegistry {
    public static final ServiceResolver Companion = new ServiceResolver();
    public final List services;

    public ServiceRegistry(List list) {
        this.services = list;
    }

    /**
     * Returns the first element that is an instance of cls, so a subclass matches and list order
     * breaks ties. Null elements never match, and an empty list or no match throws
     * IllegalArgumentException.
     */
    public final BaseComposable getService(Class cls) {
        Object next;
        Iterator it = ((Iterable) this.services).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (cls.isInstance((BaseComposable) next)) {
                break;
            }
        }
        BaseComposable baseComposable = (BaseComposable) next;
        if (baseComposable != null) {
            return baseComposable;
        }
        throw new IllegalArgumentException("no service with type " + cls + " found");
    }
}

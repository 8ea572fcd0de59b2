package app.util;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for outlined kotlin helpers under the name app.util.Cloneables: removeWhere is removeAll(predicate),
 * now the current time in ms, endOf a range's exclusive end (last + 1), notifyLock notifyAll on a lock.
 */
public final class Cloneables {
    private Cloneables() {
    }

    public static boolean removeWhere(Iterable iterable, Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(iterable, predicate);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static int endOf(kotlin.ranges.IntProgression range) {
        return range.getLast() + 1;
    }

    public static void notifyLock(Object lock) {
        lock.notifyAll();
    }

    /** An outlined call whose callers take nothing from it; it has no effect here. */
    public static void reset() {
    }

    /** An outlined call whose callers take nothing from it; it has no effect here. */
    public static void prepare() {
    }
}

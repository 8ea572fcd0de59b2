/*
 * Picks a comparison strategy by kind: kind 0 treats target as a two-argument function returning a
 * Number, and every other kind treats target as a Map handed to BandSet.compareByMap.
 */
package app.indent;

import functions.Function2;
import intrinsics.Intrinsics;

import java.util.Comparator;
import java.util.Map;

import org.apache.commons.compress.harmony.pack200.BandSet;

/**
 * Comparator that either delegates to a two-argument function (kind 0)
 * or compares through a map.
 */
public final class ComparatorWrapper implements Comparator {
    public final int kind;
    public final Object target;

    public ComparatorWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object a, Object b) {
        // A target of the wrong type for its kind fails with a ClassCastException at the cast in
        // that branch.
        switch (kind) {
            case 0: {
                Function2 function = (Function2) target;
                Intrinsics.checkNotNullParameter("$tmp0", function);
                // Any Number result is accepted; intValue converts it to the int the comparator
                // returns.
                return ((Number) function.invoke(a, b)).intValue();
            }
            default:
                return BandSet.compareByMap((Map) target, a, b);
        }
    }
}

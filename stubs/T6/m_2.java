package T6;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.ArraysKt;

/** Stands in for kotlin.collections.ArraysKt under its short name T6.m_2. */
public final class m_2 {
    private m_2() {
    }

    /** lastIndex */
    public static int A0(Object[] array) {
        return ArraysKt.getLastIndex(array);
    }

    /** reverse (in place) */
    public static void F0(Object[] array) {
        ArraysKt.reverse(array);
    }

    /** sortWith */
    public static void I0(Object[] array, Comparator comparator) {
        ArraysKt.sortWith(array, comparator);
    }

    /** toList */
    public static List J0(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** asList */
    public static List j0(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** contains */
    public static boolean m0(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }
}

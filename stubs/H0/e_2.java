package H0;

import java.util.Comparator;

/**
 * Stand-in for Jetpack Compose's text comparator lambda under the short name H0.e_2 (kind 3): orders ranges by
 * their start, read through the ranges' own getStart().
 */
public final class e_2 implements Comparator<Object> {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(start(a), start(b));
    }

    private static int start(Object range) {
        try {
            return (Integer) range.getClass().getMethod("getStart").invoke(range);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

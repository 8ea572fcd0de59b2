package E;

/** Stand-in for Jetpack Compose's LazyLayoutBeyondBoundsInfo under the short name E.j_2: a the intervals (E.i) kept beyond the bounds. */
public class j_2 {
    public final Vector a = new Vector();

    /** Compose's MutableVector as read here: content and size. */
    public static final class Vector {
        public Object[] content = new Object[0];
        public int size;

        public boolean isEmpty() {
            return size == 0;
        }

        public boolean isNotEmpty() {
            return size != 0;
        }
    }
}

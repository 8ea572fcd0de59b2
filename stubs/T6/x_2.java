package T6;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stands in for kotlin.collections.EmptyList under its short name T6.x_2: f is the empty list. (kotlin's EmptyList
 * is final, and the files hold it in variables of this type.)
 */
public final class x_2 extends AbstractList implements RandomAccess, java.io.Serializable {
    public static final x_2 f = new x_2();

    private x_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }
}

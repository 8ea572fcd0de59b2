package app.collection;

import java.util.HashMap;

/**
 * Map from a span's 64-bit serial to a value.
 */
public class LongSparseMap<V> extends HashMap<Long, V> {
}

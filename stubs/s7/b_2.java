package s7;

/** Stands in for kotlinx.collections.immutable.ImmutableList under its short name s7.b_2. */
public interface b_2<E> extends kotlinx.collections.immutable.ImmutableList<E> {
}

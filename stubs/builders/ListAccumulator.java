package builders;

/** Stands in for kotlin.collections.builders.ListBuilder under the name builders.ListAccumulator. */
public final class ListAccumulator extends U6.c_2 {
}

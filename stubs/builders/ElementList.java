package builders;

/** Stands in for kotlin.collections.builders.ListBuilder under the name builders.ElementList. */
public final class ElementList extends U6.c_2 {
}

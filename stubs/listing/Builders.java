package listing;

import builders.ListAccumulator;
import java.util.List;

/** Stands in for kotlin.collections' createListBuilder / build under the name listing.Builders. */
public final class Builders {
    private Builders() {
    }

    public static ListAccumulator createList() {
        return new ListAccumulator();
    }

    public static List build(ListAccumulator list) {
        return list;
    }
}

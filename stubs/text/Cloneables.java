package text;

/** Stands in for an outlined StringBuilder trim under the name text.Cloneables: removeLast drops the last count chars. */
public final class Cloneables {
    private Cloneables() {
    }

    public static void removeLast(StringBuilder builder, int count) {
        builder.setLength(builder.length() - count);
    }
}

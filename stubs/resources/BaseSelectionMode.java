package resources;

/** Stand-in for library code merged under the name resources.BaseSelectionMode: Compose's stringResource(id) and Kotlin's compareValues. */
public final class BaseSelectionMode {
    public static String stringResource(R.q_2 composer, int id) {
        return composer.getContext().getString(id);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
